package vn.zenrebex.driver.services.in_app_service

import android.content.Context
import com.google.protobuf.Empty
import io.grpc.Context as GrpcContext
import io.grpc.stub.ClientCallStreamObserver
import vn.zenrebex.driver.InAppBanner
import vn.zenrebex.driver.network.MyStreamObserver

class InAppBannerRepoImpl: InAppBannerRepo {
    override fun getBanner(
        context: Context,
        grpcContext: GrpcContext,
        observer: ClientCallStreamObserver<InAppBanner>
    ) {
        // The call takes no parameters, so an empty message is sent.
        val request = Empty.newBuilder().build()
        // Running the stub call inside grpcContext ties the banner stream to that gRPC context, so
        // cancelling it ends the stream.
        MyStreamObserver(context, observer).startQuery("trackBannerUpdates") { stub, interceptor ->
            grpcContext.run { stub.getInAppBanners(request, interceptor) }
        }
    }
}
