/*
 * Contract for updating an in-app banner by id, with the reply delivered to a gRPC stream
 * observer.
 */
package vn.zenrebex.driver.base.base_activity

import android.content.Context
import io.grpc.stub.StreamObserver
import vn.zenrebex.driver.InAppBanner

interface BaseActivityRepo {
    fun updateInAppBanner(context: Context, bannerId: Int, observer: StreamObserver<InAppBanner>)
}
