package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's screens; FadeStart is the packed value the fading edge starts from.
 */
object ReviveColors {
    val Background = Color(0xFF02001B)
    val SecondaryText = Color(0xFFB3B3C6)
    val FadeStart: Long = Color.Transparent.value.toLong()
    val RetakeButton = Color(0xFF3A3760)
    val ConfirmButton = Color(0xFF7166F0)
    val HintBackground = Color(0x99000000)

    val primaryText = Color(0xFFFFFFFF)
    val accent = Color(0xFF7166F0)
    val cardBorder = Color(0xFF3A3752)
    val cardBackground = Color(0xFF14122E)
    val selectedCardBackground = Color(0xFF2A236B)
    val GradientStart = Color(0x0002001B)
    val GradientEnd = Color(0xFF02001B)
    val BadgeColor = Color(0xFFFF5A8C)
    val DividerColor = Color(0xFF2A2840)
}
