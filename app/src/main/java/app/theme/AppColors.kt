/*
 * Defines the app palette in two forms. The first group holds packed Long values taken from
 * Color.value, and the rest are Compose Color objects for composables to draw with directly.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette as packed colour values, the form the theme and the tooltip pass around.
 */
object AppColors {
    /**
     * Color.value is the packed ULong, and toLong keeps the same bits, so Color(primary.toULong())
     * gives the same colour back.
     */
    val primary: Long = Color(0xFF7166F0).value.toLong()
    val sectionTitle: Long = Color(0xFFB9B6D9).value.toLong()
    val onPrimary: Long = Color(0xFF02001B).value.toLong()
    val primaryContainer: Long = Color(0xFF4F47AE).value.toLong()
    val onPrimaryContainer: Long = Color(0xFFE3E1FF).value.toLong()

    val Scrim: Long = Color(0xB3000000).value.toLong()
    val TooltipBackground: Long = Color(0xFFFFFFFF).value.toLong()
    val TooltipTitle: Long = Color(0xFF7166F0).value.toLong()
    val TooltipMessage: Long = Color(0xFF02001B).value.toLong()

    /**
     * These three share one literal but are separate values, so changing one leaves the other two
     * as they are.
     */
    val linkText: Long = Color(0xFFB3B3C6).value.toLong()
    val secondaryText: Long = Color(0xFFB3B3C6).value.toLong()
    val skipTextColor: Long = Color(0xFFB3B3C6).value.toLong()
    // Gallery, tabs and collage, as Color for the composables that draw with them.
    val overlay = Color(0x667166F0)
    /**
     * Several Color entries here repeat literals used by the packed group above, such as
     * primary's. Each one must be updated separately.
     */
    val overlayBorder = Color(0xFF7166F0)
    val placeholder = Color(0xFF2A2840)
    val cardBackground = Color(0xFF3A3760)
    val textPrimary = Color(0xFFFAFAFA)
    val textSecondary = Color(0xFFB3B3C6)
    val buttonPrimary = Color(0xFF7166F0)
    val AllPhotosText = Color(0xFFFAFAFA)
    val GalleryLink = Color(0xFF9D95FF)
    val tabBackground = Color(0xFF02001B)
    val tabSelected = Color(0xFFFAFAFA)
    val tabIndicator = Color(0xFF7166F0)
    val tabUnselected = Color(0xFF8A889E)
    val tabDivider = Color(0xFF2A2840)
    val checkedThumb = Color(0xFFFAFAFA)
    val uncheckedThumb = Color(0xFFB3B3C6)
    val selectionBorder = Color(0xFF7166F0)
}
