/*
 * Checks that ParcelableNavTypeSerializer turns a parcelable into a route string and back, and
 * that it refuses a string written for another class. The shared serializer is bound to Intent.
 * The round trip checks that both the action and an extra survive.
 */
package app.nav.parcelable

import android.content.Intent
import android.graphics.Rect
import android.os.BadParcelableException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableNavTypeSerializerTest {
    private val serializer = ParcelableNavTypeSerializer(Intent::class.java)

    @Test
    fun parcelableSurvivesTheRouteString() {
        val route = serializer.serialize(Intent("revive.OPEN").putExtra("clip", 7))
        // The route string opens with the declared class name followed by @.
        assertTrue(route.startsWith("android.content.Intent@"))
        val back = serializer.deserialize(route)
        assertEquals("revive.OPEN", back.action)
        assertEquals(7, back.getIntExtra("clip", 0))
    }

    @Test
    fun routeNamingAClassOutsideTheDeclaredTypeIsRefused() {
        // The Rect serializer's output names Rect, so the Intent-bound serializer must throw
        // BadParcelableException instead of returning a Rect.
        val foreign = ParcelableNavTypeSerializer(Rect::class.java).serialize(Rect(1, 2, 3, 4))
        assertThrows(BadParcelableException::class.java) { serializer.deserialize(foreign) }
    }
}
