/*
 * Defines the login flow as a template. doLogin builds a response observer and hands it to
 * setLogin. A non-empty token in the response goes on to getFirebaseToken, while an empty token or
 * a stream error reports reLoginError. Here setLogin and getFirebaseToken do nothing, so a
 * subclass must override them or doLogin never calls back.
 */
package vn.zenrebex.driver.ui.activities.login

import android.content.Context
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.LoginResponse
import vn.zenrebex.driver.ext.toast
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.network.StreamErrorUtils

abstract class LoginRepo {
    open fun setLogin(
        context: Context,
        userName: String,
        password: String,
        observer: StreamObserver<LoginResponse>
    ) {
    }

    open fun getFirebaseToken(
        context: Context,
        customToken: String,
        reLoginInterface: ApiClient.ReLoginInterface
    ) {
    }

    open fun doLogin(
        context: Context,
        userName: String,
        password: String,
        reLoginInterface: ApiClient.ReLoginInterface
    ) {
        val loginObserver = object : StreamObserver<LoginResponse> {

            override fun onNext(value: LoginResponse) {
                Timber.d("->$value")
                // Null and empty tokens are both treated as a failed login, with a toast on top of
                // the error callback.
                if (!value.token.isNullOrEmpty()) {
                    getFirebaseToken(context, value.token, reLoginInterface)
                } else {
                    reLoginInterface.reLoginError(StreamErrorUtils.loginFailed)
                    context.toast("error token empty")
                }
            }

            override fun onError(error: Throwable?) {
                Timber.e("->$error")
                reLoginInterface.reLoginError(error)
            }

            // Completion carries no result; success or failure is decided in onNext or onError.
            override fun onCompleted() {

            }
        }

        setLogin(context, userName, password, loginObserver)
    }
}
