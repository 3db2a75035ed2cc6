package app.ui.draw

import androidx.compose.ui.Modifier

/**
 * Draws a dashed rounded-rectangle border (lengths in dp) in the given colour around the content.
 */
fun Modifier.dashedBorder(
    strokeWidth: Float = 1f,
    cornerRadius: Float = 8f,
    dashOn: Float = 6f,
    dashOff: Float = 4f,
    color: Long = BorderColors.accentColor,
): Modifier =
    s1.g_2.b(this, DashedBorderModifier(strokeWidth, cornerRadius, dashOn, dashOff, color))
