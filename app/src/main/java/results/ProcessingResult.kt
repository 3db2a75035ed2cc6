package results

import android.os.Parcel
import android.os.Parcelable

/** A motion applied to the user's photo: the clip the backend made ([videoUrl]) from the photo at [imageUrl]. */
data class ProcessingResult(val id: String, val motionId: String, val imageUrl: String, val videoUrl: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(motionId)
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
    }

    companion object CREATOR : Parcelable.Creator<ProcessingResult> {
        override fun createFromParcel(source: Parcel) =
            ProcessingResult(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<ProcessingResult?> = arrayOfNulls(size)
    }
}
