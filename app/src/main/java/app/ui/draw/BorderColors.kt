/*
 * Holds colour values as Long: one accent colour and two six-entry lists. Every value is passed
 * through g1_2.d, and each list entry is then wrapped in t_2.
 */
package app.ui.draw

import d1.g1_2
import x1.t_2

object BorderColors {
    /**
     * Used as the default colour of Modifier.dashedBorder.
     */
    val accentColor: Long = g1_2.d(0xFF02001BL)

    val palette: List<t_2> = listOf(
        t_2(g1_2.d(0xFF7166F0L)),
        t_2(g1_2.d(0xFF22C263L)),
        t_2(g1_2.d(0xFFFFCE23L)),
        t_2(g1_2.d(0xFF23AFFFL)),
        t_2(g1_2.d(0xFFFF2264L)),
        t_2(g1_2.d(0xFFFF23CEL)),
    )

    val secondaryPalette: List<t_2> = listOf(
        t_2(g1_2.d(0xFF4F47AEL)),
        t_2(g1_2.d(0xFF18864DL)),
        t_2(g1_2.d(0xFFB18E20L)),
        t_2(g1_2.d(0xFF1979B9L)),
        t_2(g1_2.d(0xFFB1184EL)),
        t_2(g1_2.d(0xFFB11897L)),
    )
}
