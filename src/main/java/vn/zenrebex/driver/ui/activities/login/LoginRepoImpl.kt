/*
 * Supplies the network and token-exchange steps for the base flow. setLogin sends a gRPC
 * LoginRequest through MyStreamObserver under the query name "login". getFirebaseToken signs in to
 * Firebase Auth with the custom token from the server, then fetches an ID token and stores it
 * under "token" before reporting success. Each failure branch reports reLoginError instead.
 */
package vn.zenrebex.driver.ui.activities.login

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.LoginRequest
import vn.zenrebex.driver.LoginResponse
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.network.MyStreamObserver
import vn.zenrebex.driver.network.StreamErrorUtils

class LoginRepoImpl : LoginRepo() {

    override fun doLogin(
        context: Context,
        userName: String,
        password: String,
        reLoginInterface: ApiClient.ReLoginInterface
    ) {
        // Keeps the base flow unchanged; only the hooks below are overridden.
        super.doLogin(context, userName, password, reLoginInterface)
    }

    override fun setLogin(
        context: Context,
        userName: String,
        password: String,
        observer: StreamObserver<LoginResponse>
    ) {
        val loginRequest = LoginRequest.newBuilder()
            .setUsername(userName)
            .setPassword(password)
            .build()
        Timber.e("setLogin inititate")
        MyStreamObserver(context, observer).startQuery(
            "login"
        ) { stub, interceptor ->
                stub.login(loginRequest, interceptor)
            }
    }

    override fun getFirebaseToken(
        context: Context,
        customToken: String,
        reLoginInterface: ApiClient.ReLoginInterface
    ) {

        Timber.d("getFirebaseToken")
        FirebaseAuth.getInstance()
            .signInWithCustomToken(customToken)
            .addOnCompleteListener {
                Timber.d("Login signInWithCustomToken $it")
                if (it.isSuccessful) {
                    // getIdToken(true) forces a fresh token instead of a cached one.
                    it.result?.user
                        ?.getIdToken(true)
                        ?.addOnSuccessListener { getTokenResult ->

                            Timber.d("getIdToken $getTokenResult")
                            // A null token becomes empty, so the check below treats it as a
                            // failure.
                            val firebaseToken: String = getTokenResult.token ?: ""
                            Timber.e("${getTokenResult.claims}")
                            Timber.d("FirebaseAuth response:${it} ")
                            if (firebaseToken.isNotEmpty()) {
                                // Stored under "token", the key LoginActivity checks before it
                                // starts the service.
                                context.storeString("token", firebaseToken)
                                reLoginInterface.reLoginSuccess()
                            } else
                                reLoginInterface.reLoginError(StreamErrorUtils.loginFailed)
                        }
                        ?.addOnFailureListener { e -> reLoginInterface.reLoginError(e) }
                        ?: kotlin.run {
                            // Reached when the sign-in result or its user is null, so the
                            // safe-call chain produced nothing and no listener was attached.
                            reLoginInterface.reLoginError(StreamErrorUtils.loginFailed)
                        }

                } else {
                    // A failed sign-in is reported with the generic loginFailed error, not the
                    // task's own exception.
                    reLoginInterface.reLoginError(StreamErrorUtils.loginFailed)
                }
            }

    }
}
