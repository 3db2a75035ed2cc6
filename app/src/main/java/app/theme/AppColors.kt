package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette as packed colour values, the form the theme and the tooltip pass around.
 */
object AppColors {
    val primary: Long = Color(0xFF7166F0).value.toLong()
    val onPrimary: Long = Color(0xFF02001B).value.toLong()
    val primaryContainer: Long = Color(0xFF4F47AE).value.toLong()
    val onPrimaryContainer: Long = Color(0xFFE3E1FF).value.toLong()

    val Scrim: Long = Color(0xB3000000).value.toLong()
    val TooltipBackground: Long = Color(0xFFFFFFFF).value.toLong()
    val TooltipTitle: Long = Color(0xFF7166F0).value.toLong()
    val TooltipMessage: Long = Color(0xFF02001B).value.toLong()

    val linkText: Long = Color(0xFFB3B3C6).value.toLong()
}
