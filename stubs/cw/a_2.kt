// Adapter: R8-renamed app colour holder, handing on to app.theme.AppColors (packed colours): `h` the screen
// background, `u` a disabled button's background.
package cw

import app.theme.AppColors

object a_2 {
    val h: Long get() = AppColors.onPrimary
    val u: Long get() = AppColors.primaryContainer
}
