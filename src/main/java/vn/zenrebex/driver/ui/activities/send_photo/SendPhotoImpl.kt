/*
 * Implements SendPhotoRepo by turning a coordinate into a Place through the Android Geocoder and
 * by sending three inspection RPCs. Each RPC method builds its protobuf request, logs a tag, and
 * hands a lambda to MyStreamObserver.startQuery. That lambda receives a client and an interceptor
 * and makes the call, and the response reaches the caller-supplied observer rather than being
 * returned. No state is kept between calls.
 */
package vn.zenrebex.driver.ui.activities.send_photo

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.protobuf.Empty
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.CreateInspectionRequest
import vn.zenrebex.driver.Inspection
import vn.zenrebex.driver.InspectionSettingsResponse
import vn.zenrebex.driver.InspectionsResponse
import vn.zenrebex.driver.TimesOfDay
import vn.zenrebex.driver.ext.toPlace
import vn.zenrebex.driver.network.MyStreamObserver
import vn.zenrebex.driver.network.Resource

class SendPhotoImpl : SendPhotoRepo {
    override suspend fun getPlaceFromLatLng(
        context: Context,
        location: LatLng
    ): Resource<Place> {
        // Any exception from the Geocoder or from toPlace becomes Resource.Error with its message,
        // or "Unknown" when the message is null, so this method returns instead of throwing.
        return try {
            val geoCoder = Geocoder(context)
            val address = geoCoder.getFromLocation(location.latitude, location.longitude, 1)
            // Only one result is requested, so a null or empty list means no address was found for
            // the point.
            if (!address.isNullOrEmpty()) {
                Resource.Success(address.first().toPlace())
            } else {
                Resource.Error("No data")
            }

        } catch (e: Exception) {
            Resource.Error(e.message ?: "Unknown")
        }
    }

    override fun sendInspection(
        context: Context,
        address: String,
        coordinates: List<Double>,
        imagesUrls: List<String>,
        timesOfDay: TimesOfDay,
        observer: StreamObserver<Inspection>
    ) {
        // Both lists are appended in the order given, and an empty list leaves its repeated field
        // empty.
        val request = CreateInspectionRequest
            .newBuilder()
            .setAddress(address)
            .addAllCoordinates(coordinates)
            .addAllImagesUrls(imagesUrls)
            .setTimeOfDay(timesOfDay)
            .build()
        Timber.e("sendInspection inititate")
        MyStreamObserver<Inspection>(context, observer).startQuery("sendInspection") { client, interceptor ->
            client.createInspection(request, interceptor)
        }
    }

    override fun getInspectionSettings(
        context: Context,
        observer: StreamObserver<InspectionSettingsResponse>
    ) {
        // The settings query and the list query take no arguments, so each sends an empty protobuf
        // message.
        val request = Empty.newBuilder().build()
        Timber.e("get Inspection Settings")
        MyStreamObserver<InspectionSettingsResponse>(context, observer).startQuery("getInspectionSettings") { client, interceptor ->
            client.getInspectionSettings(request, interceptor)
        }
    }

    override fun getInspections(
        context: Context,
        observer: StreamObserver<InspectionsResponse>
    ) {
        val request = Empty.newBuilder().build()
        Timber.e("get Inspections")
        MyStreamObserver<InspectionsResponse>(context, observer).startQuery("getInspections") { client, interceptor ->
            client.getInspections(request, interceptor)
        }
    }
}
