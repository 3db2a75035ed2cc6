// Adapter: R8-renamed app code, app.ui.text.UiText; `b` is its composable asString().
package hq

import androidx.compose.runtime.Composer
import app.ui.text.UiText
import bridge.callComposable

typealias a_2 = UiText

fun UiText.b(composer: Composer): String = callComposable(composer) { asString() }
