/*
 * Declares how in-app banners are fetched: an implementation streams InAppBanner values to the
 * given observer within the supplied gRPC context.
 */
package vn.zenrebex.driver.services.in_app_service

import android.content.Context
import io.grpc.Context as GrpcContext
import io.grpc.stub.ClientCallStreamObserver
import java.io.Serializable
import vn.zenrebex.driver.InAppBanner

interface InAppBannerRepo: Serializable {
    fun getBanner(context: Context, grpcContext: GrpcContext, observer: ClientCallStreamObserver<InAppBanner>)
}
