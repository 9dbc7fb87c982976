/*
 * Asks for the user's profile, with the reply delivered through the given gRPC StreamObserver.
 */
package vn.zenrebex.driver.ui.activities.fragments.settings

import android.content.Context

import io.grpc.stub.StreamObserver

import vn.zenrebex.driver.ProfileResponse

interface SettingsRepo {
    fun getProfile(context: Context, observer: StreamObserver<ProfileResponse>)
}
