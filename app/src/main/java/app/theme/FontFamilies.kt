package app.theme

import d1.g1_2

import revive.app.R

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import y2.x_2
import y2.*

object FontFamilies {
    /**
     * Black and light reuse one font file for both third-argument values 0 and 1. The fourth
     * argument is 12 with 0 and 8 with 1.
     */
    val robotoFamily: FontFamily = FontFamily(
        arrayOf<Font>(
            g1_2.g(R.font.roboto_black, x_2.m, 0, 12),
            g1_2.g(R.font.roboto_black, x_2.m, 1, 8),
            g1_2.g(R.font.roboto_bold, x_2.l, 0, 12),
            g1_2.g(R.font.roboto_bold_italic, x_2.l, 1, 8),
            g1_2.g(R.font.roboto_italic, x_2.i, 1, 8),
            g1_2.g(R.font.roboto_light, x_2.h, 0, 12),
            g1_2.g(R.font.roboto_light, x_2.h, 1, 8),
            g1_2.g(R.font.roboto_medium, x_2.j, 0, 12),
            g1_2.g(R.font.roboto_medium_italic, x_2.j, 1, 8),
            g1_2.g(R.font.roboto_regular, x_2.i, 0, 12),
            g1_2.g(R.font.roboto_thin, x_2.g, 0, 12),
            g1_2.g(R.font.roboto_thin_italic, x_2.g, 1, 8)
        ).asList()
    )
}
