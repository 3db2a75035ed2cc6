/*
 * Wraps a ProcessingResult for the animate screen and parcels it by delegating entirely to
 * ProcessingResult. Its parcel therefore holds exactly the result's own fields, read back in the
 * same order.
 */
package app.model.animate

import android.os.Parcel
import android.os.Parcelable
import results.ProcessingResult

/** What the animate screen shows: the user's photo animated with a motion. */
data class AnimateArguments(val result: ProcessingResult) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = result.writeToParcel(dest, flags)

    companion object CREATOR : Parcelable.Creator<AnimateArguments> {
        override fun createFromParcel(source: Parcel) = AnimateArguments(ProcessingResult.createFromParcel(source))

        override fun newArray(size: Int): Array<AnimateArguments?> = arrayOfNulls(size)
    }
}
