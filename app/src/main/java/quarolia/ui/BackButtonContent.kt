/*
 * Builds a CircleIconButton with ReviveColors, the left-arrow icon and onBackClick.
 */
@file:OptIn(ComposeCompilerApi::class)

package quarolia.ui

import app.theme.ReviveColors

import app.ui.components.CircleIconButton

import revive.app.R
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

public class BackButtonContent(
  @JvmField val changedFlags: Int,
  @JvmField val onBackClick: () -> Unit
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // 0xb keeps bits 0, 1 and 3. Only the value 2, with composer.skipping true, leads to
    // composer.skipToGroupEnd().
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      invoke(composer)
    }
  }

  private fun invoke(composer: Composer) {
    isTraceInProgress()

    // Shifting left by 15 and masking with 0x70000 moves changedFlags bits 1–3 into onBackClick's
    // slot at bits 16–18.
    CircleIconButton(null,
            ReviveColors.buttonBackground,
            c1.g_2.q(R.drawable.ic_arrow_left_24, composer),
            ReviveColors.content,
            null,

            onBackClick,

            composer,

            (0x70000 and (this.changedFlags shl 15)) or 0x200

    , 17)

  }
}
