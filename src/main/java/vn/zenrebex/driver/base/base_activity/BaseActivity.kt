/*
 * Prepares every screen that subclasses it. The context is wrapped with the stored language before
 * anything else runs, and the banner receiver is registered only between onResume and onPause.
 * Subclasses also get a blocking progress dialog, OK/Cancel confirmation dialogs, a location
 * permission and GPS check, and a camera launch that records its output file path in currentPath.
 */
package vn.zenrebex.driver.base.base_activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.isLocationPermissionGranted
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ext.requestLocationPermissions
import vn.zenrebex.driver.model.KInAppBanner
import vn.zenrebex.driver.ui.activities.banner_news.BannerNewsActivity
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.utils.MyContextWrapper
import vn.zenrebex.driver.utils.Storage.getLang

/**
 * Sets the given layout, then calls setupUI. Coroutines launched here run on the main thread and
 * are cancelled with the activity. Banners that InAppBannersService broadcasts open
 * BannerNewsActivity while an activity is in the foreground.
 */
abstract class BaseActivity(@LayoutRes private val layout: Int) : AppCompatActivity(), CoroutineScope {
    override val coroutineContext = Job() + Dispatchers.Main

    /**
     * Created only on first access, so an activity that never shows it never builds it. It cannot
     * be cancelled by the user, so code must dismiss it.
     */
    val pd: Dialog by lazy {
        Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }

    /**
     * Empty until dispatchCameraIntent runs. Each call overwrites it, so only the most recent
     * photo path is kept.
     */
    var currentPath: String = ""

    abstract fun setupUI()

    /**
     * This runs before onCreate, so the layout inflated by setContentView already uses the stored
     * language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, newBase.getLang()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before setupUI so the views exist when setupUI looks them up.
        setContentView(layout)
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the unregister in onPause. LocalBroadcastManager delivers only to
        // receivers registered at send time, so a banner sent while the activity is paused is not
        // received here.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(bannerReceiver, IntentFilter(Const.BROADCAST_IN_APP_BANNER_UPDATE_KEY))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bannerReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a recreation, work already posted (MainActivity.recreate's launch) runs first; then the scope ends.
        if (isChangingConfigurations) Handler(mainLooper).post { cancel() } else cancel()
    }

    private val bannerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the banner extra is ignored.
            val banner = intent.getParcelableExtra<KInAppBanner>(Const.IN_APP_BANNER_KEY) ?: return
            launchActivity<BannerNewsActivity> { putExtra(Const.IN_APP_BANNER_INTENT_KEY, banner) }
        }
    }

    /**
     * ViewModelProvider keeps one instance per activity across configuration changes. The factory
     * is used only when that instance is first created.
     */
    fun getBaseActivityVm(): BaseActivityVM =
        ViewModelProvider(this, BaseActivityVMFactory(application)).get(BaseActivityVM::class.java)

    /**
     * Uses an empty title and the primary color for both buttons.
     */
    fun approveDialogs(message: String, ok: DialogInterface.OnClickListener) =
        approveDialogs("", message, ok, R.color.colorPrimary, R.color.colorPrimary)

    fun approveDialogs(
        title: String,
        message: String,
        ok: DialogInterface.OnClickListener,
        @ColorRes okColor: Int,
        @ColorRes cancelColor: Int
    ) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, ok)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // The buttons exist only after show(), which is why the colors are applied afterwards.
        // Cancel has a null listener and just dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, okColor))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, cancelColor))
    }

    /**
     * Asks for the location permission when it is missing, and to turn on GPS when it is off.
     */
    fun checkGPS() {
        // When permission is missing, this call only requests it and does not check GPS; a later
        // call is needed for that.
        if (!isLocationPermissionGranted()) {
            requestLocationPermissions()
        } else if (!(getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            approveDialogs(getString(R.string.enable_gps), DialogInterface.OnClickListener { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            })
        }
    }

    /**
     * The camera app writes the photo to a new file whose path is kept in currentPath; the result
     * comes back with request code REQUEST_CODE_TAKE_PHOTO.
     */
    fun dispatchCameraIntent() {
        // createTempFile inserts a unique part between the prefix and the suffix, so each call
        // gets a new file. If getExternalFilesDir returns null, Java's default temp directory is
        // used.
        val file = File.createTempFile("photo_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        currentPath = file.absolutePath
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under its configured paths, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri),
            Const.REQUEST_CODE_TAKE_PHOTO
        )
    }
}
