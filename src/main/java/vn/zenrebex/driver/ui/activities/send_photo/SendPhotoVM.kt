/*
 * Runs a photo inspection flow: it loads the morning and evening inspection settings, checks which
 * inspections already exist, uploads photo files to S3 and, once every file is uploaded, sends the
 * inspection with the rounded location and the chosen place's address. init should run before any
 * upload so the S3 client has its region and endpoint. getInspectionSettings then chains into
 * getInspections, which reads the setting values that the first call posted. The location arrives
 * through setLocation and the place through getAddress, and the inspection is sent only when both
 * are set.
 */
package vn.zenrebex.driver.ui.activities.send_photo

import android.app.Application
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

import io.grpc.stub.StreamObserver

import java.util.Locale

import kotlinx.coroutines.launch

import timber.log.Timber

import vn.zenrebex.driver.Inspection
import vn.zenrebex.driver.InspectionSetting
import vn.zenrebex.driver.InspectionSettingsResponse
import vn.zenrebex.driver.InspectionsResponse
import vn.zenrebex.driver.R
import vn.zenrebex.driver.TimesOfDay
import vn.zenrebex.driver.base.BaseViewModel
import vn.zenrebex.driver.ext.getInspectionSettingDependOfTime
import vn.zenrebex.driver.ext.isPhotoAvailable
import vn.zenrebex.driver.model.KPhotoFile
import vn.zenrebex.driver.network.Resource
import vn.zenrebex.driver.network.StreamErrorUtils
import vn.zenrebex.driver.utils.Storage

class SendPhotoVM(
    var app: Application, var repo: SendPhotoRepo
) : BaseViewModel(app) {

    /**
     * Set only by setLocation; while it is null, a finished upload does not call sendInspection.
     */
    private var location: Location? = null
    /**
     * Computed first from the settings alone in getInspectionSettings, then narrowed in
     * getInspections to times of day that have no inspection yet.
     */
    var isPhotoAvailable = false
    /**
     * True when the morning setting has photos available; getTimesOfDay maps it to the MORNING or
     * EVENING value sent with the inspection.
     */
    var isMorning = false


    /**
     * Created lazily from string resources; init sets its region and endpoint afterwards, so it
     * must be called before the first upload.
     */
    private val s3Client: AmazonS3Client by lazy {
        AmazonS3Client(
            BasicAWSCredentials(
                context.getString(R.string.aws_access_key_id),
                context.getString(R.string.aws_secret_access_key)
            )
        )
    }
    /**
     * Built lazily, and its first access also creates s3Client.
     */
    val transferUtility: TransferUtility by lazy {
        TransferUtility.builder()
            .s3Client(s3Client)
            .context(context)
            .build()
    }

    /**
     * Holds the place that getAddress resolves; uploads finish without sending the inspection
     * while it is empty.
     */
    val placeObserver: MutableLiveData<Place> = MutableLiveData<Place>()
    val errorObservable: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val observableInspectionMorning by lazy { MutableLiveData<InspectionSetting>() }
    val observableInspectionEvening by lazy { MutableLiveData<InspectionSetting>() }
    val observableMorningPhotosUpload by lazy { MutableLiveData<Boolean>() }
    val observableEveningPhotosUpload by lazy { MutableLiveData<Boolean>() }

    /**
     * Gives both upload flags a defined false value before getInspections posts the real ones.
     */
    fun init() {
        s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1))
        s3Client.setEndpoint(Storage.getAwsEndpoint())
        observableMorningPhotosUpload.postValue(false)
        observableEveningPhotosUpload.postValue(false)
    }

    /**
     * Starts a transfer only for files not yet marked uploaded, so a second call sends only the
     * missing ones. Every listener rechecks the whole list on completion, so the last transfer to
     * finish triggers sendInspection.
     */
    fun uploadPhoto(photosFiles: List<KPhotoFile>) {
        launch {
            photosFiles.forEach { file ->
                if (!file.uploaded) {
                    // TransferUtility takes uploadUrl as the bucket name and the file name as the
                    // object key.
                    file.transferObserver = transferUtility.upload(
                        file.uploadUrl, file.file?.name, file.file,
                        CannedAccessControlList.PublicRead
                    )
                    file.transferObserver?.setTransferListener(object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState) {
                            if (state == TransferState.COMPLETED) {
                                file.uploaded = true
                                // True while any file in the list is still not uploaded.
                                val hasPendingUpload =
                                    photosFiles.map { it.uploaded }.contains(false)
                                if (!hasPendingUpload && location != null && placeObserver.value != null) {
                                    val latitude = String.format(
                                        Locale.US, "%.6f",
                                        location!!.latitude
                                    ).toDouble()
                                    val longitude = String.format(
                                        Locale.US, "%.6f",
                                        location!!.longitude
                                    ).toDouble()
                                    sendInspection(latitude, longitude, photosFiles)
                                }
                            }
                        }

                        override fun onProgressChanged(id: Int, current: Long, total: Long) {

                        }

                        // A failed transfer posts an error and a false success, and leaves that
                        // file marked not uploaded.
                        override fun onError(id: Int, ex: Exception) {
                            observableError.postValue(
                                StreamErrorUtils.getMessage(
                                    context,
                                    ex
                                )
                            )
                            observableSuccess.postValue(false)
                        }
                    })
                }
            }
        }
    }

    /**
     * Sends the address, [latitude, longitude], each file's url and the time of day. Any onNext
     * counts as success, while onCompleted does nothing.
     */
    fun sendInspection(latitude: Double, longitude: Double, photosFiles: List<KPhotoFile>) {
        repo.sendInspection(context,
            placeObserver.value!!.address ?: "",
            mutableListOf(latitude, longitude),
            photosFiles.map { it.url },
            getTimesOfDay(isMorning),
            object : StreamObserver<Inspection> {
                override fun onCompleted() {}
                override fun onNext(value: Inspection?) {
                    observableSuccess.postValue(true)
                }

                override fun onError(t: Throwable?) {
                    Timber.e("onError ->$t")
                    observableError.postValue(StreamErrorUtils.getMessage(context, t))
                    observableSuccess.postValue(false)
                }
            })
    }

    fun getInspectionSettings() {
        repo.getInspectionSettings(context, object : StreamObserver<InspectionSettingsResponse> {
            override fun onCompleted() {
            }

            // A null response is ignored. getInspections is called only after both settings have
            // been posted, because its onNext reads them back from the LiveData values.
            override fun onNext(value: InspectionSettingsResponse?) {
                value?.let {
                    val inspectionMorning = it.getInspectionSettingDependOfTime(TimesOfDay.MORNING)
                    val inspectionEvening = it.getInspectionSettingDependOfTime(TimesOfDay.EVENING)
                    isMorning = inspectionMorning.isPhotoAvailable()
                    observableInspectionMorning.postValue(inspectionMorning)
                    observableInspectionEvening.postValue(inspectionEvening)
                    isPhotoAvailable =
                        inspectionMorning.isPhotoAvailable() || inspectionEvening.isPhotoAvailable()
                    getInspections()
                }
            }

            override fun onError(t: Throwable?) {
                observableError.postValue(StreamErrorUtils.getMessage(context, t))
            }

        })
    }

    fun getInspections() {
        repo.getInspections(context, object : StreamObserver<InspectionsResponse> {
            override fun onCompleted() {

            }

            override fun onNext(value: InspectionsResponse?) {
                launch {
                    value?.let {
                        val inspectionList = it.inspectionsList
                        // These locals shadow the isMorning field; they only record whether an
                        // inspection already exists for that time of day.
                        val isMorning =
                            inspectionList.map { it.timeOfDay }.contains(TimesOfDay.MORNING)
                        val isEvening =
                            inspectionList.map { it.timeOfDay }.contains(TimesOfDay.EVENING)
                        // Photos count as available when a time of day has no inspection yet and
                        // its setting allows photos, with morning checked first. Example: a
                        // morning inspection exists, evening is missing and the evening setting
                        // allows photos, so the result is true.
                        var isAvailablePhoto = false

                        if (!isMorning)
                            observableInspectionMorning.value?.let {
                                if (it.isPhotoAvailable()) isAvailablePhoto = true
                            }
                        if (!isAvailablePhoto && !isEvening)
                            observableInspectionEvening.value?.let {
                                if (it.isPhotoAvailable()) isAvailablePhoto = true
                            }
                        this@SendPhotoVM.isPhotoAvailable = isAvailablePhoto

                        // These values tell the UI which times of day already have an inspection.
                        observableMorningPhotosUpload.postValue(isMorning)
                        observableEveningPhotosUpload.postValue(isEvening)
                    }
                }
            }

            override fun onError(t: Throwable?) {
                observableError.postValue(StreamErrorUtils.getMessage(context, t))
            }
        })
    }

    fun setLocation(location: Location) {
        this.location = location
    }

    /**
     * The default of false maps to EVENING.
     */
    private fun getTimesOfDay(isMorning: Boolean = false): TimesOfDay {
        return if (isMorning) TimesOfDay.MORNING
        else TimesOfDay.EVENING
    }

    /**
     * Resolves the place for the coordinates in a coroutine. Success fills placeObserver, and a
     * failure posts its error text to errorObservable instead of observableError.
     */
    fun getAddress(location: LatLng) {
        launch {
            when (val resource = repo.getPlaceFromLatLng(context, location)) {
                is Resource.Success -> {
                    placeObserver.postValue(resource.value)
                }

                is Resource.Error -> {
                    errorObservable.postValue(resource.error)
                }

            }
        }
    }
}
