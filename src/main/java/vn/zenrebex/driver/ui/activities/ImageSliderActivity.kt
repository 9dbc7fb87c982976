/*
 * Shows a swipeable gallery of image paths passed in the launching intent, with a dot indicator,
 * and lets the user change or delete the photo on the current page. The pager's page-change
 * callback keeps currentPosition, which indexes the shared Const.photosFiles list used by the
 * settings sheet, the camera result and deletion. After any change to that list, updatePhotos
 * rebuilds imageList from the files' paths and installs a fresh adapter. imageList is lateinit and
 * is first set in setupUI, which therefore has to run before the adapter is built.
 */
package vn.zenrebex.driver.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.views.interfaces.GestureView
import com.google.android.material.appbar.AppBarLayout
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import kotlinx.coroutines.launch
import java.io.File
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.ext.compressImageFile
import vn.zenrebex.driver.ext.show
import vn.zenrebex.driver.model.KPhotoFile
import vn.zenrebex.driver.ui.adapters.PaintingsPagerAdapter
import vn.zenrebex.driver.ui.bottom_sheets.PhotoSettingsBottomSheets
import vn.zenrebex.driver.utils.Const

class ImageSliderActivity : BaseActivity(R.layout.activity_image_slider),
    ViewPager.OnPageChangeListener, PaintingsPagerAdapter.GestureSettingsSetupListener,
    PhotoSettingsBottomSheets.PhotoSettingsListener {

    private lateinit var imageList: ArrayList<String>
    private var currentPosition = 0

    /**
     * Reads the "positon" extra and falls back to -1 when it is absent or there is no intent; that
     * -1 also marks a launch not coming from driver management.
     */
    private val position by lazy { intent?.getIntExtra("positon", -1) ?: -1 }
    private val settingBottomSheet: PhotoSettingsBottomSheets by lazy {
        PhotoSettingsBottomSheets(
            this,
            R.style.BottomSheetDialogTheme,
            this
        )
    }
    /**
     * Any real index turns on the toolbar branch in setupUI; for example position 2 shows the app
     * bar and opens on the third page.
     */
    private val isFromDriverManagement by lazy { position != -1 }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Tracks the visible page so that menu actions and camera results act on the matching
     * Const.photosFiles entry.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onSetupGestureView(view: GestureView) {
    }

    override fun setupUI() {
        // Only this launch path shows the app bar and sets a titled toolbar with an up button.
        if (isFromDriverManagement) {
            appBarLayout.show()
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                title = getString(R.string.photos_bus)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Android L or above
            val window: Window = this.window
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }
        imageList = intent?.getSerializableExtra("images") as ArrayList<String>
        setUpImageAdapter()
        bus_stop_name.text = intent.getStringExtra("title")
        close_btn.setOnClickListener {
            finish()
        }
        // The start page is set through the same delayed move used after a photo is replaced.
        moveToPosition(position)
    }

    /**
     * Each of these properties does a fresh findViewById lookup on every access instead of holding
     * the view.
     */
    private val view_pager: ViewPager get() = findViewById(R.id.view_pager)
    private val dots_indicator: WormDotsIndicator get() = findViewById(R.id.dots_indicator)
    private val appBarLayout: AppBarLayout get() = findViewById(R.id.appBarLayout)
    private val close_btn: AppCompatImageButton get() = findViewById(R.id.close_btn)
    private val bus_stop_name: TextView get() = findViewById(R.id.bus_stop_name)

    private fun setUpImageAdapter() {
        // Each call creates a new adapter and registers this activity as a page-change listener on
        // the same pager again.
        view_pager.adapter = PaintingsPagerAdapter(this, imageList, this, view_pager)
        view_pager.addOnPageChangeListener(this)
        dots_indicator.setViewPager(view_pager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_photos_list, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.settings) {
            // The sheet gets the entry at the current page, so Const.photosFiles and imageList are
            // expected to be in the same order.
            settingBottomSheet.show(Const.photosFiles[currentPosition])
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code REQUEST_CODE_TAKE_PHOTO with RESULT_OK. The photo at the
        // current page is replaced by a compressed copy of the capture. Rebuilding the adapter
        // resets the pager, so the same page is selected again afterwards.
        if (requestCode == Const.REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Compression runs inside launch; the list update, adapter rebuild and page move
            // follow it in that order.
            launch {
                val file = File(currentPath).compressImageFile(this@ImageSliderActivity)
                Const.photosFiles[currentPosition] = KPhotoFile(file, this@ImageSliderActivity)
                updatePhotos()
                moveToPosition(currentPosition)
            }
        }
    }

    override fun changePhoto() {
        dispatchCameraIntent()
    }

    override fun deletePhoto() {
        // Removes the current photo and resets the index to the first page, which is where a newly
        // set adapter starts.
        Const.photosFiles.removeAt(currentPosition)
        currentPosition = 0
        // Deleting the last remaining photo closes the screen instead of showing an empty pager.
        if (Const.photosFiles.isEmpty()) {
            finish()
            return
        }
        updatePhotos()
        setUpImageAdapter()

    }

    private fun moveToPosition(i: Int) {
        // The page change is posted to the pager's queue 50 ms later instead of being set at once.
        view_pager.postDelayed({ view_pager.setCurrentItem(i) }, 50)
    }

    private fun updatePhotos() {
        // Maps each file to its path; the !! throws if any entry holds a null file.
        imageList = ArrayList(Const.photosFiles.map { it.file!!.path })
        setUpImageAdapter()
    }

}
