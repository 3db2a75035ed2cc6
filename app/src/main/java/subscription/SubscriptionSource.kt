/*
 * Lets the paywall's opening source travel in a Parcel as its constant name.
 */
package subscription

import android.os.Parcel
import android.os.Parcelable

/** Where the paywall was opened from. */
enum class SubscriptionSource : Parcelable {
    Default,
    Settings;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object CREATOR : Parcelable.Creator<SubscriptionSource> {
        // valueOf throws for an unknown name, and the !! throws when the parcel holds a null
        // string.
        override fun createFromParcel(source: Parcel): SubscriptionSource = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<SubscriptionSource?> = arrayOfNulls(size)
    }
}
