package app.ui.draw

import s1.h_2
import s1.*

/**
 * Draws a dashed rounded-rectangle border (lengths in dp) in the given colour around the content.
 */
fun h_2.dashedBorder(
    strokeWidth: Float = 1f,
    cornerRadius: Float = 8f,
    dashOn: Float = 6f,
    dashOff: Float = 4f,
    color: Long = BorderColors.accentColor,
): h_2 =
    s1.g_2.b(this, DashedBorderModifier(strokeWidth, cornerRadius, dashOn, dashOff, color))
