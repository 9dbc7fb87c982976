/*
 * Runs a lifecycle service that relays in-app banner updates as local broadcasts. On creation it
 * observes the view model's banner LiveData and, for each value, sends an InAppBannerUpdateKey
 * intent carrying a KInAppBanner wrapper. ACTION_START_SERVICE asks the view model to open the
 * update stream, and ACTION_STOP_SERVICE closes it and stops the service. onDestroy closes the
 * stream again and cancels the job behind the IO coroutine scope.
 */
package vn.zenrebex.driver.services.in_app_service

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber
import vn.zenrebex.driver.model.KInAppBanner

class InAppBannersService: LifecycleService(), CoroutineScope {
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private val vm: InAppBannersServiceVM by lazy {
        InAppBannersServiceVM(application, InAppBannerRepoImpl())
    }

    override fun onCreate() {
        super.onCreate()
        // Using the service as lifecycle owner stops delivery once the service is destroyed.
        vm.inAppBannerObservable.observe(this) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent().setAction("InAppBannerUpdateKey").putExtra("InAppBannerKey", KInAppBanner(it))
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when(it.action) {
                "ACTION_START_SERVICE" -> {
                    Timber.d("Start service")
                    getBannerUpdates()
                }
                "ACTION_STOP_SERVICE" -> {
                    Timber.d("Stop service")
                    killService()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun killService() {
        closeStream()
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        closeStream()
        job.cancel()
        super.onDestroy()
    }

    private fun getBannerUpdates() {
        vm.getBannerUpdates()
    }

    private fun closeStream() {
        vm.closeStream()
    }
}
