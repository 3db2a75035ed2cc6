/*
 * Lets a DisposableEffect remove its back-press callback on dispose, so a screen that has left
 * composition stops handling back presses.
 */
package quarolia.content.presentation

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class DisposableBackCallback(
  private val backCallback: OnBackPressedCallback,
) : DisposableEffectResult {

  override fun dispose() {
    backCallback.remove()
  }
}
