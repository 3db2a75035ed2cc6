package app.theme

import androidx.compose.ui.text.font.FontWeight
import d1.g1_2

import revive.app.R

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    /**
     * Black and light reuse one font file for both third-argument values 0 and 1. The fourth
     * argument is 12 with 0 and 8 with 1.
     */
    val robotoFamily: FontFamily = FontFamily(
        arrayOf<Font>(
            g1_2.g(R.font.roboto_black, FontWeight.Black, 0, 12),
            g1_2.g(R.font.roboto_black, FontWeight.Black, 1, 8),
            g1_2.g(R.font.roboto_bold, FontWeight.Bold, 0, 12),
            g1_2.g(R.font.roboto_bold_italic, FontWeight.Bold, 1, 8),
            g1_2.g(R.font.roboto_italic, FontWeight.Normal, 1, 8),
            g1_2.g(R.font.roboto_light, FontWeight.Light, 0, 12),
            g1_2.g(R.font.roboto_light, FontWeight.Light, 1, 8),
            g1_2.g(R.font.roboto_medium, FontWeight.Medium, 0, 12),
            g1_2.g(R.font.roboto_medium_italic, FontWeight.Medium, 1, 8),
            g1_2.g(R.font.roboto_regular, FontWeight.Normal, 0, 12),
            g1_2.g(R.font.roboto_thin, FontWeight.Thin, 0, 12),
            g1_2.g(R.font.roboto_thin_italic, FontWeight.Thin, 1, 8)
        ).asList()
    )
}
