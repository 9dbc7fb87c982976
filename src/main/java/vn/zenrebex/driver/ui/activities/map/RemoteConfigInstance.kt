/*
 * A function object that returns the FirebaseRemoteConfig instance each time it is invoked.
 */
package vn.zenrebex.driver.ui.activities.map

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal object RemoteConfigInstance : () -> FirebaseRemoteConfig {
    override fun invoke(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
