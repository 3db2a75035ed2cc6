/*
 * Always returns ScreenEffect.Finish, which the content screen handles by opening the system image
 * chooser.
 */
package quarolia.content.presentation

import ui.imagepicker.ScreenEffect

object PickImageActionProvider : () -> ScreenEffect {
  override fun invoke(): ScreenEffect = ScreenEffect.Finish
}
