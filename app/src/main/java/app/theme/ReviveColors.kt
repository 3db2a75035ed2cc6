package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's screens; FadeStart is the packed value the fading edge starts from.
 */
object ReviveColors {
    val Background = Color(0xFF02001B)
    val SecondaryText = Color(0xFFB3B3C6)
    val FadeStart: Long = Color.Transparent.value.toLong()
}
