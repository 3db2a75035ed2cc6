package app.config

/**
 * The app's remote switches by key, over the defaults that each ConfigDefaults registers. A key
 * with neither a value nor a default reads as false, 0, "" or null; a value of another type throws.
 */
interface RemoteConfig {
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getString(key: String): String
    operator fun get(key: String): Any?
}
