/*
 * Implements the key-value store on one private SharedPreferences file. Each put goes through the
 * androidx edit helper, which by default applies the change asynchronously rather than committing
 * it synchronously.
 */
package prefs

import android.content.Context
import androidx.core.content.edit

class SharedPrefsStore(context: Context) : KeyValueStore {
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val prefs = context.getSharedPreferences("revive_prefs", Context.MODE_PRIVATE)

    override fun getBoolean(key: String, default: Boolean): Boolean =
        prefs.getBoolean(key, default)

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }

    override fun getLong(key: String, default: Long): Long =
        prefs.getLong(key, default)

    override fun putLong(value: Long, key: String) {
        prefs.edit { putLong(key, value) }
    }

    override fun getString(key: String, default: String?): String? =
        prefs.getString(key, default)

    /**
     * Putting a null string removes the key, so later reads return the caller's default.
     */
    override fun putString(key: String, value: String?) {
        prefs.edit { putString(key, value) }
    }

}
