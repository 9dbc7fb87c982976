/*
 * gRPC-backed repository that builds an UpdateInAppBannerRequest holding only the banner id. It
 * sends the request through MyStreamObserver, which passes the server's reply to the caller's
 * observer. The request is built before the query starts, so the lambda only captures it.
 */
package vn.zenrebex.driver.base.base_activity

import android.content.Context
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.InAppBanner
import vn.zenrebex.driver.UpdateInAppBannerRequest
import vn.zenrebex.driver.network.MyStreamObserver

class BaseActivityRepoImpl :BaseActivityRepo{

    override fun updateInAppBanner(
        context: Context,
        bannerId: Int,
        observer: StreamObserver<InAppBanner>
    ) {
        val request = UpdateInAppBannerRequest.newBuilder()
            .setId(bannerId)
            .build()
        Timber.e("UpdateInAppBanner ->$bannerId inititate")
        // MyStreamObserver wraps the caller's observer; the lambda gets stub and interceptor and
        // makes the call.
        MyStreamObserver(context,observer).startQuery("getBookings"){stub ,interceptor->
            stub.updateInAppBanner(request,interceptor)
        }
    }
}
