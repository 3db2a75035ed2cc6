/*
 * Carries the motion id and the photo URI between screens as a hand-written Parcelable.
 * writeToParcel and createFromParcel must keep the same order, motion id first and then the URI,
 * which travels in its string form and is parsed back.
 */
package app.image.processing.args

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** What to process: the motion to apply and the user's photo. */
data class ImageProcessingArguments(val motionId: String, val imageUri: Uri) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(motionId)
        dest.writeString(imageUri.toString())
    }

    companion object CREATOR : Parcelable.Creator<ImageProcessingArguments> {
        override fun createFromParcel(source: Parcel) = ImageProcessingArguments(source.readString()!!, Uri.parse(source.readString()))

        override fun newArray(size: Int): Array<ImageProcessingArguments?> = arrayOfNulls(size)
    }
}
