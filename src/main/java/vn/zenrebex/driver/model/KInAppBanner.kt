/*
 * Holds a banner's id, title, body and image string, copied from an InAppBanner or rebuilt from a
 * Parcel so it can be passed between Android components.
 */
package vn.zenrebex.driver.model

import android.os.Parcel
import android.os.Parcelable
import vn.zenrebex.driver.InAppBanner

class KInAppBanner(
    var id: Int = 0,
    var title: String = "",
    var body: String = "",
    var image: String = "",
) : Parcelable {

    constructor(inAppBanner: InAppBanner) : this() {
        id = inAppBanner.id
        title = inAppBanner.title
        body = inAppBanner.body
        image = inAppBanner.image
    }

    /**
     * readString may return null, so each text field falls back to an empty string and the
     * non-null properties stay non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    /**
     * The write order must match the Parcel constructor's reads: id, title, body, image.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KInAppBanner> {
        override fun createFromParcel(parcel: Parcel): KInAppBanner {
            return KInAppBanner(parcel)
        }

        override fun newArray(size: Int): Array<KInAppBanner?> {
            return arrayOfNulls(size)
        }
    }
}
