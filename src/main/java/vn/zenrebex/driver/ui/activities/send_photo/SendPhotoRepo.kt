/*
 * Declares the data operations the send-photo screen uses: a suspending reverse-geocode lookup
 * that returns a Resource, and three inspection calls that return nothing and report through a
 * gRPC StreamObserver instead. Every method takes a Context, which the implementation passes on to
 * the Geocoder and to MyStreamObserver.
 */
package vn.zenrebex.driver.ui.activities.send_photo

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import io.grpc.stub.StreamObserver
import vn.zenrebex.driver.Inspection
import vn.zenrebex.driver.InspectionSettingsResponse
import vn.zenrebex.driver.InspectionsResponse
import vn.zenrebex.driver.TimesOfDay
import vn.zenrebex.driver.network.Resource

interface SendPhotoRepo {
    suspend fun getPlaceFromLatLng(context: Context, location: LatLng): Resource<Place>
    fun sendInspection(context: Context, address: String, coordinates: List<Double>, imagesUrls: List<String>, timesOfDay: TimesOfDay, observer: StreamObserver<Inspection>)
    fun getInspectionSettings(context: Context, observer: StreamObserver<InspectionSettingsResponse>)
    fun getInspections(context: Context, observer: StreamObserver<InspectionsResponse>)
}
