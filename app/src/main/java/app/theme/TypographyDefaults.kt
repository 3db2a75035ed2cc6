/*
 * Holds the default typography and an underlined span style, both built once when the object is
 * first read. ThemedContainer falls back to typography when its caller asks for the default. The
 * font family handed in first makes every style draw from FontFamilies.robotoFamily, and each
 * weight used here (Light, Normal, Medium and Bold) has an entry there.
 */
package app.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.h_2

import androidx.compose.material.Typography

import androidx.compose.ui.text.style.TextDecoration

import androidx.compose.ui.text.SpanStyle


/**
 * Typography takes its thirteen styles by position: h1 to h6, subtitle1, subtitle2, body1, body2,
 * button, caption, overline, so moving an entry changes which role it fills. By that order h1 and
 * h2 are Light, h6 and subtitle1 are Medium, and subtitle2 is the only Bold style. Button pairs
 * size 14 with the largest sixth value, 1.25. Below h5 the ninth value no longer tracks 1.22 ×
 * size: body2 at 14 takes 20, subtitle2 at 12 takes 17, and caption and overline at 12 both take
 * 16.
 */
object TypographyDefaults {
    /**
     * Thirteen styles; their second values run 96, 60, 48, 30, 24, 20, 16, 12, 16, 14, 14, 12, 12.
     * For the first five the ninth value is about 1.22 × size: 96→117, 48→59, 24→29. The sixth
     * style alone passes 0L sixth and 196601 last; the last two use h_2.y instead of h_2.x sixth.
     */
    val typography: Typography = Typography(
        FontFamilies.robotoFamily,
        t2.x_2(
            0L,
            h_2.y(96),
            FontWeight.Light,
            null,
            null,
            h_2.x(0.01),
            null,
            null,
            h_2.y(117),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(60),
            FontWeight.Light,
            null,
            null,
            h_2.x(0.01),
            null,
            null,
            h_2.y(73),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(48),
            FontWeight.Normal,
            null,
            null,
            h_2.x(0.01),
            null,
            null,
            h_2.y(59),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(30),
            FontWeight.Normal,
            null,
            null,
            h_2.x(0.01),
            null,
            null,
            h_2.y(37),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(24),
            FontWeight.Normal,
            null,
            null,
            h_2.x(0.01),
            null,
            null,
            h_2.y(29),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(20),
            FontWeight.Medium,
            null,
            null,
            0L,
            null,
            null,
            h_2.y(24),
            196601
        ),
        t2.x_2(
            0L,
            h_2.y(16),
            FontWeight.Normal,
            null,
            null,
            h_2.x(0.01),
            null,
            null,
            h_2.y(20),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(12),
            FontWeight.Bold,
            null,
            null,
            h_2.x(0.1),
            null,
            null,
            h_2.y(17),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(16),
            FontWeight.Medium,
            null,
            null,
            h_2.x(0.15),
            null,
            null,
            h_2.y(20),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(14),
            FontWeight.Normal,
            null,
            null,
            h_2.x(0.25),
            null,
            null,
            h_2.y(20),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(14),
            FontWeight.Normal,
            null,
            null,
            h_2.x(1.25),
            null,
            null,
            h_2.y(16),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(12),
            FontWeight.Normal,
            null,
            null,
            h_2.y(0),
            null,
            null,
            h_2.y(16),
            196473
        ),
        t2.x_2(
            0L,
            h_2.y(12),
            FontWeight.Normal,
            null,
            null,
            h_2.y(1),
            null,
            null,
            h_2.y(16),
            196473
        )
    )

    /**
     * Only textDecoration is set, to TextDecoration.Underline; every other property keeps its default.
     */
    val defaultTextStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
}
