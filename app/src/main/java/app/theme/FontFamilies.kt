/*
 * Gathers twelve Roboto font resources into one FontFamily: six weights, Thin, Light, Normal,
 * Medium, Bold and Black, each with an upright and an italic entry, so every weight and style pair
 * has a direct match.
 */
package app.theme

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import revive.app.R

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * Built once on first access; TypographyDefaults passes robotoFamily as its default family, so
 * dropping an entry here affects every text style of that weight and style.
 */
object FontFamilies {
    /**
     * Black and light reuse one font file for both the normal and the italic style.
     */
    val robotoFamily: FontFamily = FontFamily(
        arrayOf<Font>(
            Font(R.font.roboto_black, FontWeight.Black),
            Font(R.font.roboto_black, FontWeight.Black, FontStyle.Italic),
            Font(R.font.roboto_bold, FontWeight.Bold),
            Font(R.font.roboto_bold_italic, FontWeight.Bold, FontStyle.Italic),
            Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
            Font(R.font.roboto_light, FontWeight.Light),
            Font(R.font.roboto_light, FontWeight.Light, FontStyle.Italic),
            Font(R.font.roboto_medium, FontWeight.Medium),
            Font(R.font.roboto_medium_italic, FontWeight.Medium, FontStyle.Italic),
            Font(R.font.roboto_regular, FontWeight.Normal),
            Font(R.font.roboto_thin, FontWeight.Thin),
            Font(R.font.roboto_thin_italic, FontWeight.Thin, FontStyle.Italic)
        ).asList()
    )
}
