/*
 * Collects inspection photos from the camera into the shared list Const.photosFiles, shows them in
 * a three-column grid and sends them through SendPhotoVM. setupUI wires the grid, the buttons and
 * the view-model observers, then starts the location-to-address lookup and the inspection settings
 * request. The observers turn morning and evening availability and upload flags into label text
 * and camera button visibility. Camera results are compressed and appended in onActivityResult,
 * which also refreshes the grid and the count-dependent views. Tapping a photo opens
 * ImageSliderActivity with the file paths. Because the list is shared, leaving by back or up
 * empties it.
 */
package vn.zenrebex.driver.ui.activities.send_photo

import android.content.Intent
import android.location.Location
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import java.util.Date
import kotlinx.android.synthetic.main.activity_send_photo.*
import kotlinx.coroutines.launch
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.BaseAdapter
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.ext.compressImageFile
import vn.zenrebex.driver.ext.getLastLocation
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.ext.isLocationPermissionGranted
import vn.zenrebex.driver.ext.isPhotoAvailable
import vn.zenrebex.driver.ext.isUIAvailable
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ext.requestLocationPermissions
import vn.zenrebex.driver.ext.show
import vn.zenrebex.driver.ext.stringTime12Format
import vn.zenrebex.driver.ext.to12Format
import vn.zenrebex.driver.ext.toLatLng
import vn.zenrebex.driver.model.KPhotoFile
import vn.zenrebex.driver.ui.activities.ImageSliderActivity
import vn.zenrebex.driver.ui.activities.success_activity.SuccessActivity
import vn.zenrebex.driver.ui.adapters.PhotoAdapter
import vn.zenrebex.driver.utils.Const

class SendPhotoActivity : BaseActivity(R.layout.activity_send_photo),
    BaseAdapter.ItemClickListener<KPhotoFile> {
    /**
     * Built on first use with this activity as its click listener, so taps arrive in onClick.
     */
    val adapter by lazy {
        PhotoAdapter(this)
    }

    private val vm: SendPhotoVM by viewModels { SendPhotoVMFactory(application) }
    var location: Location? = null
    override fun setupUI() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.driver_management)
        photoList.layoutManager = GridLayoutManager(this, 3)
        photoList.adapter = adapter
        // The grid shows whatever Const.photosFiles holds, so photos added elsewhere in this
        // screen appear after a notifyDataSetChanged.
        adapter.list = Const.photosFiles
        // Observers are attached before vm.init and the settings request below, so their results
        // already have a listener.
        bindVm()
        take_photo_fab?.setOnClickListener {
            dispatchCameraIntent()
        }
        // While an upload runs, the up arrow and this button are disabled and a loader is shown.
        // A true value from observableSuccess stops the loader and finishes the activity; a false
        // one gives the button and the up arrow back.
        sendInspection.setOnClickListener {
            vm.uploadPhoto(Const.photosFiles)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            sendInspection.startLoader()
            please_wait_text.show()
            sendInspection.isEnabled = false
        }
        // Either starts the address lookup or asks for location permission; see handleMyLocation.
        handleMyLocation()
        vm.init()
        vm.getInspectionSettings()

        // Shows the current time on open; each newly added photo refreshes it.
        time.text = Date().stringTime12Format(this)


    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    private fun bindVm() {
        vm.placeObserver.observe(this, Observer { place ->
            address.text = place.address
        })
        vm.observableSuccess.observe(this, Observer {
            if (it) {
                sendInspection.stopLoader()
                // SuccessActivity receives vm.isMorning under the key is_morning.
                launchActivity<SuccessActivity> {
                    putExtra("is_morning",vm.isMorning)
                }
                finish()
            } else {
                sendInspection.stopLoader()
                please_wait_text.hide()
                sendInspection.isEnabled = true
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        })
        vm.observableInspectionMorning.observe(this, Observer {
            // When no photo is allowed now, the label shows the allowed window from
            // availableFromTime to availableToTime in 12-hour form and is greyed with text_color3.
            if (it.isPhotoAvailable()) {
                make_morning_photo.text = getString(R.string.make_photo)
            } else {
                make_morning_photo.text =
                    String.format(
                        getString(R.string.from_time_am),
                        it.availableFromTime.to12Format(this),
                        it.availableToTime.to12Format(this)
                    )
                make_morning_photo.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
            }
        })
        vm.observableInspectionEvening.observe(this, Observer {
            // Same handling as the morning label, with the same from_time_am format string.
            if (it.isPhotoAvailable()) {
                make_evening_photo.text = getString(R.string.make_photo)

            } else {
                make_evening_photo.text =
                    String.format(
                        getString(R.string.from_time_am),
                        it.availableFromTime.to12Format(this),
                        it.availableToTime.to12Format(this)
                    )
                make_evening_photo.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
            }
        })

        // A true upload flag always hides the camera button. A false one leaves visibility to
        // vm.isPhotoAvailable.
        vm.observableMorningPhotosUpload.observe(this, Observer {
            if (it) {
                make_morning_photo.text = getString(R.string.photos_were_uploaded)
                take_photo_fab.hide()
            } else {
                // Both upload observers write the same button, so the latest emission wins. For
                // example, morning true hides it, then evening false shows it again if
                // vm.isPhotoAvailable is true.
                hideShowFab()
            }
        })
        vm.observableEveningPhotosUpload.observe(this, Observer {
            if (it) {
                make_evening_photo.text = getString(R.string.photos_were_uploaded)
                take_photo_fab.hide()
            } else {
                hideShowFab()
            }
        })
    }

    /**
     * Decides camera button visibility only from vm.isPhotoAvailable, for the case where no upload
     * flag has hidden it.
     */
    private fun hideShowFab() {
        if (vm.isPhotoAvailable) {
            take_photo_fab.show()
        } else {
            take_photo_fab.hide()
        }
    }

    // REQUEST_CODE_TAKE_PHOTO: photo taken with the camera; REQUEST_CODE_PHOTOS_SETTINGS: returned
    // from the image slider
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.REQUEST_CODE_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                // Runs in a coroutine so compressing the file at currentPath does not block the
                // click flow. The compressed file is wrapped in KPhotoFile and appended to the
                // shared list.
                launch {
                    val file = File(currentPath).compressImageFile(this@SendPhotoActivity)
                    Const.photosFiles.add(KPhotoFile(file, this@SendPhotoActivity))
                    // The grid is pointed at the shared list again and fully redrawn, since only
                    // an append happened and no item-level notify is used.
                    adapter.list = Const.photosFiles
                    adapter.notifyDataSetChanged()
                    // After any successful shot the empty-state container gives way to the send
                    // view; handlePhotoCount reverses this only when the list is empty.
                    pre_send_condition_container.hide()
                    send_photo_condition.show()
                    time.text = Date().stringTime12Format(this@SendPhotoActivity)
                    // The count is the list size as text; the third photo, for example, formats
                    // "3" into added_photo_count.
                    added_photo_count.text =
                        String.format(
                            getString(R.string.added_photo_count),
                            Const.photosFiles.size.toString()
                        )
                    handlePhotoCount()
                }
            }
        }else if (requestCode == Const.REQUEST_CODE_PHOTOS_SETTINGS) {
            // The result code is not checked, so the grid and count-dependent views refresh on
            // every return from the slider.
            adapter.notifyDataSetChanged()
            handlePhotoCount()
        }
    }

    /**
     * Keeps the views in line with the list size. Empty restores the empty-state container. At six
     * or more the add-more label is greyed and its click does nothing. Below six its click opens
     * the camera again. For example, adding the sixth photo switches to the max_photos_added text.
     */
    private fun handlePhotoCount() {
        if (Const.photosFiles.isEmpty()){
            pre_send_condition_container.show()
            send_photo_condition.hide()
        }
        if (Const.photosFiles.size >= 6) {
            add_more_photo.text = getString(R.string.max_photos_added)
            add_more_photo.setTextColor(
                ContextCompat.getColor(
                    this@SendPhotoActivity,
                    R.color.text_color3
                )
            )
            // photo limit reached: clicks do nothing
            add_more_photo.setOnClickListener {

            }
        } else {
            add_more_photo.setOnClickListener {
                dispatchCameraIntent()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes and empties the shared list, then the event still goes on to
            // the superclass.
            android.R.id.home -> {
                finish()
                Const.photosFiles.clear()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(position: Int, item: KPhotoFile) {
        // Request code REQUEST_CODE_PHOTOS_SETTINGS makes the return run the refresh in
        // onActivityResult.
        launchActivity<ImageSliderActivity>(Const.REQUEST_CODE_PHOTOS_SETTINGS) {
            // Paths are taken in list order, so position indexes the same photo in the slider; a
            // KPhotoFile without a file adds a null entry.
            val images = ArrayList<String?>()
            Const.photosFiles.forEach {
                images.add(it.file?.path)
            }
            putExtra("images", images)
            putExtra("title", getString(R.string.photos_bus))
            // The key is spelled "positon", and the slider reads it under that spelling.
            putExtra("positon", position)
        }
    }

    fun handleMyLocation() {
        if (isLocationPermissionGranted()) {
            getLastLocation {
                // A missing last location is dropped with no retry, and the address label keeps
                // its layout text.
                if (it == null) return@getLastLocation
                launch {
                    // The location callback can arrive after the screen is gone, so view-model
                    // work is skipped then.
                    if (isUIAvailable.not()) return@launch
                    vm.setLocation(it)
                    // The stored location comes first, then the address request, whose result
                    // reaches the address label through placeObserver.
                    vm.getAddress(it.toLatLng())
                }
            }
        } else {
            requestLocationPermissions()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The shared photo list outlives this activity, so it is emptied when leaving by back
        // press or the up arrow; the next visit then starts with no photos.
        Const.photosFiles.clear()
    }
}
