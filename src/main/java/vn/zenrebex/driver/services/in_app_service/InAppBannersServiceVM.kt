/*
 * Keeps one server stream of in-app banners open and republishes each banner it receives through
 * LiveData. getBannerUpdates builds an anonymous stream observer and hands it to the repository
 * inside a cancellable gRPC context. It also marks the stream as running, both here and in the
 * shared Const flag. onCompleted and closeStream reset that state, and closeStream also cancels
 * the context. On a network error the observer closes the stream and asks for it again after three
 * seconds.
 */
package vn.zenrebex.driver.services.in_app_service

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.grpc.Context
import io.grpc.stub.ClientCallStreamObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.zenrebex.driver.InAppBanner
import vn.zenrebex.driver.base.BaseViewModel
import vn.zenrebex.driver.network.StreamErrorUtils
import vn.zenrebex.driver.utils.Const

class InAppBannersServiceVM(app: Application, private val repo: InAppBannerRepo) : BaseViewModel(app) {

    val inAppBannerObservable: MutableLiveData<InAppBanner> by lazy { MutableLiveData<InAppBanner>() }
    /**
     * closeStream cancels this context, and a cancelled context stays cancelled, so
     * getBannerUpdates swaps in a new one before it opens another stream.
     */
    private var streamContext: Context.CancellableContext = Context.current().withCancellation()

    var trackBannerUpdatesCall: ClientCallStreamObserver<InAppBanner>? = null
    private var bannerUpdatesCallRunning: Boolean = false

    fun getBannerUpdates() {
        launch {
                Timber.d("track banner status $bannerUpdatesCallRunning")
                // Stops a second stream while one runs; only closeStream and onCompleted clear
                // this flag and the observer.
                if (bannerUpdatesCallRunning) return@launch
                bannerUpdatesCallRunning = true
                Const.bannerStreamRun = true
                if (trackBannerUpdatesCall == null) {
                    if (streamContext.isCancelled) streamContext = Context.current().withCancellation()
                    trackBannerUpdatesCall = object : ClientCallStreamObserver<InAppBanner>() {
                        override fun onNext(value: InAppBanner?) {
                            Timber.d("track banner on next $value")
                            // postValue can be called from any thread, so the banner reaches
                            // observers on the main thread whichever thread delivers it.
                            if (value != null) inAppBannerObservable.postValue(value)
                        }

                        // The flow-control overrides below do nothing and isReady always returns
                        // true, so this observer sets no limits of its own.
                        override fun setMessageCompression(enable: Boolean) {

                        }

                        override fun cancel(message: String?, cause: Throwable?) {

                        }

                        override fun request(count: Int) {
                        }

                        override fun setOnReadyHandler(onReadyHandler: Runnable) {
                        }

                        override fun disableAutoInboundFlowControl() {
                        }

                        override fun isReady(): Boolean {
                            return true
                        }

                        override fun onError(t: Throwable) {
                            closeStream()
                            Const.bannerStreamRun = false
                            // retry the stream after a network failure
                            if (StreamErrorUtils.isNetworkError(t))
                                this@InAppBannersServiceVM.launch {
                                    // A 3000 ms pause before the retry; closeStream has already
                                    // cleared the running flag, so the guard lets the retry
                                    // through.
                                    delay(3000)
                                    getBannerUpdates()
                                }
                            Timber.e(t)
                        }

                        override fun onCompleted() {
                            Timber.d("-> onCompleted")
                            trackBannerUpdatesCall = null
                            bannerUpdatesCallRunning = false
                            Const.bannerStreamRun = false
                        }
                    }
                    // Makes streamContext the current gRPC context while the repository starts the
                    // call, and passes it along as well.
                    streamContext.run { trackBannerUpdatesCall?.let {
                        repo.getBanner(getApplication(), streamContext, it)
                    } }
                }
            }
    }

    fun closeStream() {
        Timber.d("-> close stream")
        bannerUpdatesCallRunning = false
        Const.bannerStreamRun = false
        // finally clears the observer even if cancel throws, so the next getBannerUpdates always
        // builds a fresh one.
        try { streamContext.cancel(null) } finally { trackBannerUpdatesCall = null }
    }

}
