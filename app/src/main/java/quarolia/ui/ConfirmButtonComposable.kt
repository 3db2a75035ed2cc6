/*
 * Supplies the confirm button's label by passing the quarolia_confirm_button string,
 * ReviveColors.content and the body1 style of the Typography read for v6_2.a_5 to q6_2.c.
 * RecorderScreen reaches it through ConfirmButtonHolder.
 */
@file:OptIn(ComposeCompilerApi::class, InternalComposeApi::class)

package quarolia.ui

import app.theme.ReviveColors

import d1.g1_2
import d1.q6_2
import androidx.compose.material.Typography
import d1.v6_2

import revive.app.R
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import d1.*

import androidx.compose.foundation.layout.RowScope

// Content of the confirm button shown once recording is finished.
object ConfirmButtonComposable : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, so the test holds only when bit 4 is set and bits 0 and 6
        // are clear (changed = 16 passes, changed = 17 does not) and composer.skipping is true; then
        // composer.skipToGroupEnd() runs instead of the label.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            isTraceInProgress()
            val text = g1_2.w0(R.string.quarolia_confirm_button, composer)
            val style = (composer.consume(v6_2.a_5) as Typography).body1
            q6_2.c(
                text,
                null,
                ReviveColors.content,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                style,
                composer,
                0,
                0,
                32762
            )
        }
    }
}
