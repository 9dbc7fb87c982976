/*
 * On every resume, sets up Firebase Remote Config with the bundled defaults and fetches and
 * activates remote values. It then reads a "host:port" base URL to configure ApiClient with an SSL
 * socket factory, and compares the remote version code with this build's. If the remote version is
 * newer, a dialog that cannot be dismissed sends the driver to the store. Otherwise the driver
 * goes to the language picker, the main screen or login, depending on stored values, and the
 * splash finishes. A failed fetch is reported to MonitoringClient and the flow still continues.
 */
package vn.zenrebex.driver.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.zenrebex.driver.BuildConfig
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.isUIAvailable
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ext.onLangUpdated
import vn.zenrebex.driver.main.MainActivity
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.network.SSLSocketConnection
import vn.zenrebex.driver.ui.activities.login.LoginActivity
import vn.zenrebex.driver.utils.MonitoringClient

class SplashActivity : BaseActivity(R.layout.activity_splash) {

    var firebaseCacheTime: Long = 0
        private set

    override fun setupUI() {
        onLangUpdated(getStoredString("language", ""), false)
    }

    override fun onResume() {
        super.onResume()
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()
        FirebaseRemoteConfig.getInstance().setConfigSettings(configSettings)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // Running this in onResume repeats the fetch and version check when the driver comes back
        // from the store, so the update dialog shows again until a newer build is installed.
        fetchHostAndVersionApp()
    }

    private fun checkVersion(remoteVerCode: Int) {
        Timber.e("checkVersion $remoteVerCode > ${BuildConfig.VERSION_CODE}")
        // A missing or non-numeric "version_app" arrives here as 0, so it never triggers the
        // update dialog. Remote 42 against build 40 does.
        if (remoteVerCode > BuildConfig.VERSION_CODE) {
            updateAppDialog()
        } else {
            // The branch order matters: the language check comes first, so a stored token with no
            // stored language still leads to LangActivity.
            when {
                getStoredString("language").isBlank() -> {
                    launchActivity<LangActivity>()
                    finish()
                }
                getStoredString("token").isNotBlank() -> {
                    launchActivity<MainActivity>()
                    finish()
                }
                else -> {
                    launchActivity<LoginActivity>()
                    finish()
                }
            }
        }
    }

    /**
     * Asks the driver to install the newer version from the store; the dialog cannot be dismissed.
     */
    private fun updateAppDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.update_title)
            .setMessage(R.string.update_message)
            .setCancelable(false)
            .setPositiveButton(R.string.update) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .show()
    }

    /**
     * Shows a dialog that cannot be dismissed. It uses the given message or a generic fallback,
     * and its Retry button runs the whole remote config fetch again.
     */
    private fun showNetworkError(message: String?) {
        launch {
            // The dialog is only built while isUIAvailable is true.
            if (isUIAvailable) {
                AlertDialog.Builder(this@SplashActivity).create().apply {
                    setTitle(R.string.attention)
                    setMessage(message ?: getString(R.string.couldnt_get_response))
                    setCancelable(false)
                    setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        getString(R.string.retry)
                    ) { _, _ -> fetchHostAndVersionApp() }
                    show()
                }
            }
        }
    }

    private fun fetchHostAndVersionApp() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    setUpBaseUrl()
                } else {
                    MonitoringClient.sendError(
                        getString(R.string.remote_configs_fetching_failed_body),
                        Throwable(getString(R.string.remote_configs_fetching_failed_title))
                    )
                    setUpBaseUrl()
                }
            }
    }

    private fun setUpBaseUrl() {
        // The remote value has the form "host:port"
        val baseUrlWithPort =
            FirebaseRemoteConfig.getInstance().getString("new_driver_base_url")
        // "host:8443" gives baseUrl "host" and port 8443. A value without a colon gives the whole
        // string as baseUrl and a null port, because the first and last pieces are the same.
        val baseUrl = baseUrlWithPort.split(":").firstOrNull()
        val port = baseUrlWithPort.split(":").lastOrNull()?.toIntOrNull()
        val sslSC = SSLSocketConnection(this)
        ApiClient.setupUrl(this, baseUrl, port, sslSC.getSSLSocketFactory())
        val versionCode =
            FirebaseRemoteConfig.getInstance().getString("version_app").toIntOrNull()
        checkVersion(versionCode ?: 0)
    }
}
