/*
 * Turns repo callbacks into LiveData for the activity. doLogin passes an anonymous
 * ReLoginInterface. On success it posts true to observableSuccess, and on error it posts the
 * message StreamErrorUtils builds for the Login error type. postValue accepts calls from any
 * thread.
 */
package vn.zenrebex.driver.ui.activities.login

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import vn.zenrebex.driver.base.BaseViewModel
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.network.StreamErrorUtils

class LoginVM (
    app: Application,
    private val repo: LoginRepo
) : BaseViewModel(app), CoroutineScope {

    fun doLogin(
        context: Context,
        userName: String,
        password: String
    ) {
        repo.doLogin(
            context = context,
            userName = userName,
            password = password,
            reLoginInterface = object : ApiClient.ReLoginInterface {
                override fun reLoginSuccess() {
                    observableSuccess.postValue(true)
                }

                override fun reLoginError(error: Throwable?) {
                    // The raw Throwable is turned into a display message here, so the activity
                    // only deals with text.
                    observableError.postValue(
                        StreamErrorUtils.getMessage(
                            StreamErrorUtils.ErrorType.Login,
                            context,
                            error
                        )
                    )
                }
            }
        )
    }
}
