/*
 * Reports errors and user identity to Sentry, taking the identity from the first provider entry of
 * the signed-in Firebase user. Missing fields become empty strings. Each method catches its own
 * exceptions, so reporting never throws to the caller.
 */
package vn.zenrebex.driver.utils

import com.google.firebase.auth.FirebaseAuth
import io.sentry.Sentry
import io.sentry.event.BreadcrumbBuilder
import io.sentry.event.UserBuilder
import timber.log.Timber

object MonitoringClient {

    /**
     * Tags the event with the provider uid as username and attaches query as a breadcrumb before
     * capturing t. Any failure is only printed.
     */
    fun sendError(query: String, t: Throwable) {
        try {
            Sentry.getContext().setUser(
                UserBuilder()
                    .setUsername(
                        FirebaseAuth.getInstance().currentUser?.providerData?.firstOrNull()?.uid
                            ?: ""
                    )
                    .build()
            )
            Sentry.getContext().recordBreadcrumb(
                BreadcrumbBuilder().setMessage(query).build()
            )
            Sentry.capture(t)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets email, uses the provider ID as the user id and the uid as the username. Failures are
     * logged through Timber instead of thrown.
     */
    fun sentryInitUser() = try {
        val providerId = FirebaseAuth.getInstance().currentUser?.providerData?.firstOrNull()?.providerId?:""
        val uid = FirebaseAuth.getInstance().currentUser?.providerData?.firstOrNull()?.uid ?: ""
        val email = FirebaseAuth.getInstance().currentUser?.providerData?.firstOrNull()?.email ?: ""
        Sentry.getContext().setUser(
            UserBuilder()
                .setEmail(email)
                .setId(providerId)
                .setUsername(uid)
                .build()
        )
    } catch (e: Exception) {
        Timber.e("SettingVM getProfileInfo Sentry.setUser $e")
    }
}
