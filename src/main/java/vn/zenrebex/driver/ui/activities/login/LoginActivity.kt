/*
 * Runs the login screen: the password field's done or enter action and the sign-in button both put
 * the screen in a busy state and pass the typed credentials to the view model after a length
 * check. Results come back through the two LiveData observed in bindVM. An error restores the
 * button and shows a failure popup. A true success starts the service when a token is stored, then
 * opens MainActivity and finishes this screen. showBtn is what undoes the busy state, and both the
 * validation failures and the error observer call it.
 */
package vn.zenrebex.driver.ui.activities.login

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.activity_login.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ext.sendCommandToService
import vn.zenrebex.driver.ext.show
import vn.zenrebex.driver.ext.visible
import vn.zenrebex.driver.main.MainActivity
import vn.zenrebex.driver.ui.fragments.Popup

class LoginActivity : BaseActivity(R.layout.activity_login) {

    /**
     * Built by LoginVMFactory from the application, so the same view model survives configuration
     * changes while this activity is alive.
     */
    private val vm: LoginVM by viewModels { LoginVMFactory(application) }
    // Obtain the FirebaseAnalytics instance.
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }
    /**
     * One bundle is shared by every click; putString overwrites the same key, so it only ever
     * holds the one item id.
     */
    val bundle: Bundle = Bundle()

    override fun setupUI() {
        // The launching intent opts into the slide transition with this extra.
        if (intent.getBooleanExtra("custom_anim", false)) {
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        findViewById<EditText>(R.id.password).setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                signInButton.isEnabled = false
                pbLogin.show()
                signInButton.hide()

                loginAction(vm)
                return@OnEditorActionListener true
            }
            false
        })

        signInButton.isEnabled = true
        signInButton.setOnClickListener {
            // currentFocus is null when no view has focus, so the keyboard is only hidden when a
            // focused view exists.
            if (currentFocus != null) {
                // Hide the keyboard from the focused view
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
            signInButton.isEnabled = false
            pbLogin.show()
            signInButton.hide()
            loginAction(vm)

            firebaseAnalytics.run {
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "login_btn")
                logEvent("CUSTOM_EVENT_CLICKED", bundle)
            }
        }
        // The logo is hidden while the soft keyboard is open.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen -> logo_view.visible(!isOpen) }
        bindVM()
    }

    private fun bindVM() {
        vm.observableError.observe(this) {
            showBtn()
            if (it != null)
                Popup.failed(it).show(this)
        }
        vm.observableSuccess.observe(this) {
            if (it == true) {
                // The service is started only when the repo has stored a non-blank token, but
                // navigation happens either way.
                if (getStoredString("token").isNotBlank()) {
                    sendCommandToService("ACTION_START_SERVICE")
                }
                // Finishing in the launch callback removes login from the back stack.
                launchActivity<MainActivity> { this@LoginActivity.finish() }
            }
        }
    }

    private fun loginAction(vm: LoginVM) {

        // Example: a login of "abc" has length 3, so it is rejected before any network call.
        // showBtn runs first because it clears both errors, and the new error is then set.
        if (login.length() < 4) {
            showBtn()
            loginInput.error = getString(R.string.incorrect)
        } else if (password.length() < 4) {
            showBtn()
            passwordInput.error = getString(R.string.incorrect)
        } else {
            vm.doLogin(
                this,
                login.text.toString(),
                password.text.toString()
            )
        }
    }

    private fun showBtn() {
        loginInput.error = null
        passwordInput.error = null
        signInButton.isEnabled = true
        signInButton.show()
        pbLogin.hide()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics on every resume.
        firebaseAnalytics.setCurrentScreen(this,"CurrentScreen: LoginActivity", null)
    }

}
