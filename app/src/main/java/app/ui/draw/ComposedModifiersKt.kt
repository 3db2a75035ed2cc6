package app.ui.draw

import q0.s_2
import s1.h_2

/**
 * Makes the modifier clickable with a handler that does nothing, so clicks are consumed.
 */
fun h_2.dashedBorder(): h_2 =
    s_2.d(this, UnitAction, 6)
