package app.navigation.primitives

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

typealias BooleanNavTypes = DestinationsBooleanNavType

/** The String nav type, with the query value of a nullable argument. */
object StringNavTypes : DestinationsNavType<String?>() {
    fun queryParam(name: String, value: String?): String = DestinationsStringNavType.serializeValue(name, value)

    override fun put(bundle: Bundle, key: String, value: String?) = DestinationsStringNavType.put(bundle, key, value)
    override fun get(bundle: Bundle, key: String): String? = DestinationsStringNavType.get(bundle, key)
    override fun parseValue(value: String): String? = DestinationsStringNavType.parseValue(value)
    override fun serializeValue(value: String?): String = DestinationsStringNavType.serializeValue(value)
    override fun get(savedStateHandle: SavedStateHandle, key: String): String? = DestinationsStringNavType.get(savedStateHandle, key)
}
