/*
 * A bottom sheet with two actions on a photo. show(photoFile) stores the file, inflates the
 * layout, wires both rows to the listener and then displays the sheet. Each row calls the listener
 * and then dismisses the sheet.
 */
package vn.zenrebex.driver.ui.bottom_sheets

import android.content.Context
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import vn.zenrebex.driver.R
import vn.zenrebex.driver.model.KPhotoFile

class PhotoSettingsBottomSheets(context: Context, theme: Int, var photoSettingsListener: PhotoSettingsListener) :
    BottomSheetDialog(context, theme) {
    interface PhotoSettingsListener {
        fun changePhoto()
        fun deletePhoto()
    }

    lateinit var kPhotoFile: KPhotoFile

    fun initView() {
        setContentView(layoutInflater?.inflate(R.layout.bottom_sheet_photo_settings, null))
    }

    fun show(photoFile: KPhotoFile) {
        kPhotoFile = photoFile
        // The layout must be set before the findViewById calls below, which use !! and would throw
        // if either row were missing.
        initView()

        findViewById<LinearLayout>(R.id.change_photo_container)!!.setOnClickListener {
            photoSettingsListener.changePhoto()
            dismiss()
        }

        findViewById<LinearLayout>(R.id.delete_photo_container)!!.setOnClickListener {
            photoSettingsListener.deletePhoto()
            dismiss()
        }

        show()
    }


}
