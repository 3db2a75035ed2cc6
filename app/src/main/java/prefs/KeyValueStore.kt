/*
 * Key-value storage for booleans, longs and nullable strings, with caller defaults for missing
 * keys; putLong takes the value before the key.
 */
package prefs

interface KeyValueStore {
    fun getBoolean(key: String, default: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getLong(key: String, default: Long = 0L): Long
    fun putLong(value: Long, key: String)
    fun getString(key: String, default: String?): String?
    fun putString(key: String, value: String?)
}
