/*
 * View model that asks the repository to update a banner by id and reports success through
 * bannerUpdateObservable.
 */
package vn.zenrebex.driver.base.base_activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.InAppBanner
import vn.zenrebex.driver.base.BaseViewModel

class BaseActivityVM(app : Application, private val repo : BaseActivityRepo):BaseViewModel(app){

    fun markAsRead(id:Int){
        repo.updateInAppBanner(context,id,object : StreamObserver<InAppBanner>{
            override fun onNext(value: InAppBanner) {
                Timber.d("Banner markAsRead success")
                // postValue is used because the gRPC callback is not guaranteed to run on the main
                // thread.
                bannerUpdateObservable.postValue(true)
            }

            // A failure is only logged and nothing is posted, so observers see no value.
            override fun onError(t: Throwable?) {
                Timber.e("Banner markAsRead error ${t?.message}")
            }

            override fun onCompleted() {
                Timber.d("Banner markAsRead onCompleted")
            }

        })
    }

    /**
     * Created on first access, so declaring it after markAsRead causes no ordering problem.
     */
    val bannerUpdateObservable by lazy { MutableLiveData<Boolean>() }

}
