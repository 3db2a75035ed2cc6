/*
 * Turns a Parcelable navigation argument into a string that fits in a route, and back again.
 * serialize writes the value into a pooled Parcel, marshals it to bytes, Base64-encodes them and
 * prefixes the runtime class name followed by '@'. deserialize splits on that '@' and gets a
 * CREATOR through getCreator. It then unmarshals the bytes into a fresh Parcel, rewinds it and
 * reads the value. Each method recycles its Parcel once the bytes or the value have been taken
 * out.
 */
package app.nav.parcelable

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import app.nav.encoding.Base64Utils
import app.nav.serialization.NavTypeSerializer
import java.lang.reflect.Modifier

class ParcelableNavTypeSerializer<out T: Parcelable>(
    private val parcelableClass: Class<out T>
): NavTypeSerializer {

    override fun serialize(value: Any): String {
        val realValue = value as T

        // The runtime class is stored rather than parcelableClass, so that getCreator can rebuild
        // a subclass or an interface implementation later.
        val realClassName = realValue.javaClass.name

        val parcel = Parcel.obtain()
        realValue.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()

        val base64 = Base64Utils.encode(bytes)

        return "$realClassName@$base64"
    }

    override fun deserialize(routeStr: String): T {
        val (argClassName, base64) = routeStr.split("@")

        val creator = getCreator(argClassName)

        val bytes = Base64Utils.decode(base64)

        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the data, so without rewinding to 0
        // createFromParcel would find nothing left to read.
        parcel.setDataPosition(0)

        val realValue = creator.createFromParcel(parcel)

        parcel.recycle()

        @Suppress("UNCHECKED_CAST")
        return realValue as T
    }

    private fun getCreator(argClassName: String): Parcelable.Creator<*> {
        // Interfaces and non-final classes use the concrete class named in the route
        return if (parcelableClass.isInterface || !Modifier.isFinal(parcelableClass.modifiers)) {
            val argClass = Class.forName(argClassName, false, ParcelableNavTypeSerializer::class.java.classLoader)
            // A route that names a class outside the declared type is rejected before any of that
            // class's code is reached through its CREATOR.
            if (!parcelableClass.isAssignableFrom(argClass)) {
                throw BadParcelableException("$argClassName is not a ${parcelableClass.name}")
            }
            parcelableCreator(argClass)
        } else {
            parcelableCreator(parcelableClass)
        }
    }

    companion object {
        fun parcelableCreator(creatorOwner: Class<*>): Parcelable.Creator<*> {
            try {
                // CREATOR is read as a public static field, hence the null receiver. A missing or
                // non-public field makes getField throw, and the error is rethrown as
                // BadParcelableException.
                val creator = creatorOwner.getField("CREATOR").get(null)
                return creator as Parcelable.Creator<*>
            } catch (e: Exception) {
                throw BadParcelableException(e)
            } catch (e: Throwable) {
                throw BadParcelableException(e.message)
            }
        }
    }

}
