/*
 * Always returns ScreenEffect.Dismissed, which the content screen handles by popping the back
 * stack.
 */
package quarolia.content.presentation

import ui.imagepicker.ScreenEffect

object CloseActionProvider : () -> ScreenEffect {
  override fun invoke(): ScreenEffect = ScreenEffect.Dismissed
}
