/*
 * Most entries are Color objects. Several repeat literals also found in AppColors as separate
 * values, so changing one file doesn't change the other.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's screens; FadeStart, content and hint are packed values, for the callers that pass colours as Long.
 */
object ReviveColors {
    val Background = Color(0xFF02001B)
    val SecondaryText = Color(0xFFB3B3C6)
    /**
     * This is the packed value of Color.Transparent, so a fade that starts here begins fully
     * see-through.
     */
    val FadeStart: Long = Color.Transparent.value.toLong()
    val RetakeButton = Color(0xFF3A3760)
    val ConfirmButton = Color(0xFF7166F0)
    val HintBackground = Color(0x99000000)

    val primaryText = Color(0xFFFFFFFF)
    val accent = Color(0xFF7166F0)
    val cardBorder = Color(0xFF3A3752)
    val cardBackground = Color(0xFF14122E)
    val selectedCardBackground = Color(0xFF2A236B)

    val titleColor = Color(0xFFFFFFFF)
    val subtitleColor = Color(0xFFE6E4FF)
    val sectionTitleColor = Color(0xFFB3B3C6)
    val dividerColor = Color(0xFF2A2842)
    val upgradeGradientStart = Color(0xFF7166F0)
    val upgradeGradientEnd = Color(0xFFB14FD8)
    val proBackground = Color(0xFF1E6B4A)
    val BadgeColor = Color(0xFFFF5A8C)
    val panelBackground = Color(0x6602001B)
    val panelContent = Color(0xFFFFFFFF)
    val textShadow = Color(0x99000000)
    val buttonBackground = Color(0xFF3A3760)
    /**
     * GradientStart and GradientEnd share Background's colour bits and differ only in the alpha
     * byte, so a gradient between them fades into the background.
     */
    val GradientStart = Color(0x0002001B)
    val GradientEnd = Color(0xFF02001B)
    val Overlay = Color(0xCC02001B)
    val TextPrimary = Color(0xFFFFFFFF)
    /**
     * content and hint are the packed forms of the same literals as primaryText and SecondaryText.
     */
    val content: Long = Color(0xFFFFFFFF).value.toLong()
    val hint: Long = Color(0xFFB3B3C6).value.toLong()
}
