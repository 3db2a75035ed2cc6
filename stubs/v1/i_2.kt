// Adapter: R8-renamed androidx.compose.ui.platform.SoftwareKeyboardController; `b(true)` hides the keyboard, `b(false)` shows it.
package v1

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias i_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.b(hide: Boolean) = if (hide) hide() else show()
