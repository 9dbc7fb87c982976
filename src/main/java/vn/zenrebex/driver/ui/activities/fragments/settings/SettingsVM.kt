/*
 * Backs the settings screen: four LiveData fields, each built lazily on first access, carry stream
 * info and the profile to observers. The three stream getters post fixed values from Const, and
 * getProfileInfo posts each profile that the repo streams back through a gRPC StreamObserver.
 * logOut and clearCache remove session and local data. clearCache runs in a coroutine and reports
 * its outcome with a toast on the main thread.
 */
package vn.zenrebex.driver.ui.activities.fragments.settings

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseAuth

import io.grpc.stub.StreamObserver

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

import vn.zenrebex.driver.ProfileResponse
import vn.zenrebex.driver.base.BaseViewModel
import vn.zenrebex.driver.ext.clearStore
import vn.zenrebex.driver.ext.sendCommandToService
import vn.zenrebex.driver.model.StreamInfo
import vn.zenrebex.driver.services.MadLocationService
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.utils.Storage

class SettingsVM(app: Application, var repo: SettingsRepo) : BaseViewModel(app) {

    /**
     * postValue is used throughout, so the getters may be called from any thread and observers
     * receive the value later on the main thread.
     */
    val tripStreamObservable: MutableLiveData<StreamInfo> by lazy {
        MutableLiveData<StreamInfo>()
    }
    val mapStreamObservable: MutableLiveData<StreamInfo> by lazy {
        MutableLiveData<StreamInfo>()
    }
    val bookingStreamObservable: MutableLiveData<StreamInfo> by lazy {
        MutableLiveData<StreamInfo>()
    }
    val profileObservable: MutableLiveData<ProfileResponse> by lazy {
        MutableLiveData<ProfileResponse>()
    }

    fun getTripStreamInfo() {
        tripStreamObservable.postValue(Const.tripStream)
    }

    fun getMapStreamInfo() {
        mapStreamObservable.postValue(Const.mapStream)
    }

    fun getBookingStatusStreamInfo() {
        bookingStreamObservable.postValue(Const.bookingStatusStream)
    }

    fun getProfileInfo(context: Context) {
        // Each onNext posts its value, so a later response replaces an earlier one. onCompleted
        // and onError post nothing, which leaves the last profile in place.
        repo.getProfile(context, object : StreamObserver<ProfileResponse> {
            override fun onCompleted() {
            }

            override fun onNext(value: ProfileResponse?) {
                Timber.e(" getProfile------> ${value.toString()} ")

                profileObservable.postValue(value)
            }

            override fun onError(t: Throwable?) {
                Timber.e("onError $t")
            }

        })
    }

    fun logOut(complete: () -> Unit) {
        // Sign-out comes first, then the local store is wiped, the location service is stopped and
        // a stop command is sent.
        FirebaseAuth.getInstance().signOut()
        context.clearStore()
        context.stopService(Intent(context, MadLocationService::class.java))
        context.sendCommandToService("ACTION_STOP_SERVICE")
        // complete runs synchronously, after sign-out, store clear and services stop.
        complete()
    }

    fun clearCache() {
        launch {
            try {
                Storage.deleteAll()
                delay(300)
                val cacheDir: File = context.cacheDir
                // deleteRecursively returns false if any file survives, though part of the tree
                // may already be gone.
                val cacheDirCleared = cacheDir.deleteRecursively()
                delay(300)
                // The safe cast gives false when no ActivityManager comes back. The toast reports
                // success if either step returned true: false and true still shows "Cache
                // cleared".
                val cacheAppCleared: Boolean = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.clearApplicationUserData() ?: false
                delay(300)
                launch(Dispatchers.Main) {
                    Toast.makeText(context, if (cacheDirCleared || cacheAppCleared) "Cache cleared" else "Cache not cleared", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Timber.e(e)
                launch(Dispatchers.Main) {
                    Toast.makeText(context, "Cache clear error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
