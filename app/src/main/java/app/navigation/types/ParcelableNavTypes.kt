package app.navigation.types

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import app.nav.encoding.Base64Utils
import app.nav.parcelable.ParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * A Parcelable navigation argument, written in a route as "<class>@<base64 parcel>" and route-encoded, or,
 * with [base64InRoute], Base64-encoded once more as the app.nav routes write it.
 */
open class ParcelableNavTypes<T : Parcelable>(
    private val type: Class<T>,
    private val base64InRoute: Boolean = false,
) : DestinationsNavType<T?>() {
    val serializer = RouteSerializer(type)

    override fun put(bundle: Bundle, key: String, value: T?) = bundle.putParcelable(key, value)
    override fun get(bundle: Bundle, key: String): T? = BundleCompat.getParcelable(bundle, key, type)
    override fun get(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle[key]

    override fun parseValue(value: String): T? = when {
        value == NULL_IN_ROUTE -> null
        base64InRoute -> serializer.fromRouteString(String(Base64Utils.decode(value)))
        else -> serializer.fromRouteString(value)
    }

    override fun serializeValue(value: T?): String = when {
        value == null -> NULL_IN_ROUTE
        base64InRoute -> Base64Utils.encodeString(serializer.toRouteString(value))
        else -> encodeForRoute(serializer.toRouteString(value))
    }

    private companion object {
        /** How compose-destinations writes a null argument in a route. */
        const val NULL_IN_ROUTE = "%02null%03"
    }
}

/** Writes a Parcelable argument as route text and reads it back. */
class RouteSerializer<T : Parcelable>(type: Class<T>) : DestinationsNavTypeSerializer<T> {
    private val parcels = ParcelableNavTypeSerializer(type)

    override fun toRouteString(value: T): String = parcels.serialize(value)
    override fun fromRouteString(routeStr: String): T = parcels.deserialize(routeStr)
}
