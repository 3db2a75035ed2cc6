/*
 * Checks that ThemedContainer.Render gives its content the app's theme values. content follows the
 * composable calling convention of scope, composer and an int. Through callComposable it copies
 * the MaterialTheme colors, typography and shapes and two composition locals into fields. The
 * tests call Render directly with currentComposer and integer arguments, then compare the fields
 * with the app defaults or with an override.
 */
package app.theme

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import bridge.callComposable
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemedContainerTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * These stay null until content has run inside the container.
     */
    private var colors: Colors? = null
    private var typography: Typography? = null
    private var shapes: Shapes? = null
    private var providedPalette: Any? = null
    private var providedOutline: Any? = null

    private val content = { _: BoxScope, composer: Composer, _: Int ->
        callComposable(composer) {
            colors = MaterialTheme.colors
            typography = MaterialTheme.typography
            shapes = MaterialTheme.shapes
            providedPalette = ThemePalette.paletteProvider.current
            providedOutline = OutlineDefaults.shapeProvider.current
        }
    }

    @Test
    fun contentGetsTheAppPaletteTypographyAndOutline() {
        rule.setContent { ThemedContainer.Render(null, null, null, content, currentComposer, 0, 7) }
        rule.waitForIdle()
        // The colors are compared by their text form, while the provided palette must be the very
        // same object.
        assertEquals(ThemePalette.palette.toString(), colors.toString())
        assertSame(ThemePalette.palette, providedPalette)
        // The primary colour must equal a Color built from the raw bits of AppColors.primary.
        assertEquals(Color(AppColors.primary.toULong()), colors!!.primary)
        assertSame(TypographyDefaults.typography, typography)
        // The default typography must use the app's Roboto family, checked here on h1.
        assertSame(FontFamilies.robotoFamily, typography!!.h1.fontFamily)
        assertSame(OutlineDefaults.outlineStroke, shapes)
        assertSame(OutlineDefaults.outlineStroke, providedOutline)
    }

    @Test
    fun anOverrideReplacesItsDefaultOnly() {
        // Only the palette is overridden; typography and shapes are passed as null and must keep
        // their defaults.
        val palette = lightColors(primary = Color.Green)
        rule.setContent { ThemedContainer.Render(palette, null, null, content, currentComposer, 0, 6) }
        rule.waitForIdle()
        assertEquals(palette.toString(), colors.toString())
        assertSame(palette, providedPalette)
        assertSame(TypographyDefaults.typography, typography)
        assertSame(OutlineDefaults.outlineStroke, shapes)
    }
}
