package carousel

import android.os.Parcel
import android.os.Parcelable
import app.model.carousel.DisplayStrategy

/** The carousel's motions: those of a collection. */
sealed interface CarouselSource : DisplayStrategy {
    /** The motions of collection [categoryId], shown from motion [id] on. */
    data class Collage(val id: String, val categoryId: Long) : CarouselSource {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeLong(categoryId)
        }

        companion object CREATOR : Parcelable.Creator<Collage> {
            override fun createFromParcel(source: Parcel) = Collage(source.readString()!!, source.readLong())

            override fun newArray(size: Int): Array<Collage?> = arrayOfNulls(size)
        }
    }
}
