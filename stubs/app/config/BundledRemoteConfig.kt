// Stand-in for the remote configuration service: serves the values of a JSON settings file shipped
// with the app (res/raw/remote_config.json) over the defaults that the readers register.
package app.config

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

class BundledRemoteConfig(settings: String, defaults: () -> Collection<ConfigDefaults>) : RemoteConfig {
    private val values: Map<String, Any> by lazy {
        defaults().fold(emptyMap<String, Any>()) { all, reader -> all + reader.defaults() } +
            Json.parseToJsonElement(settings).jsonObject.mapValues { (_, value) ->
                // Strings, booleans and whole numbers keep their type; any other value is its JSON text.
                if (value is JsonPrimitive && value.isString) value.content
                else (value as? JsonPrimitive)?.run { booleanOrNull ?: longOrNull } ?: value.toString()
            }
    }

    override fun getBoolean(key: String): Boolean = this[key] as Boolean? ?: false

    override fun getLong(key: String): Long = (this[key] as Number? ?: 0L).toLong()

    override fun getString(key: String): String = this[key]?.toString() ?: ""

    override fun get(key: String): Any? = values[key]
}
