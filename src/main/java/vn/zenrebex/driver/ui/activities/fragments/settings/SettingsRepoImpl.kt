/*
 * Requests the profile with an empty protobuf message. It wraps the caller's observer and context
 * in MyStreamObserver, then calls startQuery with the "getProfile" label and a lambda that makes
 * stub.getProfile using the supplied interceptor.
 */
package vn.zenrebex.driver.ui.activities.fragments.settings

import android.content.Context

import com.google.protobuf.Empty

import io.grpc.stub.StreamObserver

import vn.zenrebex.driver.ProfileResponse
import vn.zenrebex.driver.network.MyStreamObserver

class SettingsRepoImpl : SettingsRepo {
    override fun getProfile(context: Context, observer: StreamObserver<ProfileResponse>) {
        val empty = Empty.newBuilder().build()
        MyStreamObserver(context, observer).startQuery("getProfile") { stub, interceptor ->
            stub.getProfile(empty, interceptor)
        }
    }
}
