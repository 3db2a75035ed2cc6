/*
 * Makes a collection id and title Parcelable by hand. It writes the id, then the title, and reads
 * them back in that order.
 */
package app.navigation.args

import android.os.Parcel
import android.os.Parcelable

/** The collection a category screen shows. */
data class CategorySource(val collectionId: Long, val title: String) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match createFromParcel: a long first, then a string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(collectionId)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<CategorySource> {
        /**
         * A null title in the parcel throws here, because the constructor needs a non-null String.
         */
        override fun createFromParcel(source: Parcel) = CategorySource(source.readLong(), source.readString()!!)

        override fun newArray(size: Int): Array<CategorySource?> = arrayOfNulls(size)
    }
}
