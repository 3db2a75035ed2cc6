/*
 * Checks SharedPrefsStore through the KeyValueStore interface: absent keys give their defaults,
 * and booleans, longs and strings read back. The values land in the private preferences file named
 * revive_prefs, and a null string removes its key.
 */
package prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun storesTypedValuesInTheAppPreferencesFile() {
        val store: KeyValueStore = SharedPrefsStore(context)
        // Nothing has been written yet, so the given default comes back.
        assertEquals(true, store.getBoolean("seen", true))
        store.putBoolean("seen", false)
        store.putLong(42L, "count")
        store.putString("name", "clip")

        assertFalse(store.getBoolean("seen", true))
        assertEquals(42L, store.getLong("count"))
        assertEquals("clip", store.getString("name", null))
        val file = context.getSharedPreferences("revive_prefs", Context.MODE_PRIVATE)
        assertEquals(42L, file.getLong("count", 0L))

        // A null string takes the key out of the file, so the default comes back afterwards.
        store.putString("name", null)
        assertFalse(file.contains("name"))
        assertNull(store.getString("name", null))
    }
}
