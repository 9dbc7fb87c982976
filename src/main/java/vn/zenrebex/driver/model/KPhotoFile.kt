/*
 * Bundles a local file with its upload flag and an optional transfer observer, and builds two
 * storage paths from string resources at construction.
 */
package vn.zenrebex.driver.model

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import java.io.File
import vn.zenrebex.driver.R

class KPhotoFile (
    var file: File? = null,
    context: Context,
    var uploaded: Boolean = false,
) {
    val uploadUrl: String
    val url: String

    var transferObserver: TransferObserver? = null

    init {
        uploadUrl =  "%s/%s".format(
            context.getString(R.string.aws_storage_name),
            context.getString(R.string.aws_storage_bucket_name))

        // Computed once here, so assigning another file later leaves url unchanged.
        url = "%s/%s".format(context.getString(R.string.aws_storage_bucket_name),
            file?.name)
    }
}
