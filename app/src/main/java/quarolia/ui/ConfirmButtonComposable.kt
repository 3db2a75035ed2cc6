/*
 * Supplies the confirm button's label by passing the quarolia_confirm_button string,
 * ReviveColors.content and the body1 style of the Typography read for v6_2.a_5 to q6_2.c.
 * RecorderScreen reaches it through ConfirmButtonHolder.
 */
package quarolia.ui

import app.theme.ReviveColors

import d1.g1_2
import d1.q6_2
import androidx.compose.material.Typography
import d1.v6_2

import revive.app.R
import h1.*
import d1.*

import t0.l1_2

// Content of the confirm button shown once recording is finished.
object ConfirmButtonComposable : Function3<l1_2, h1.g_2, Int, Unit> {
    override fun invoke(scope: l1_2, composer: h1.g_2, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, so the test holds only when bit 4 is set and bits 0 and 6
        // are clear (changed = 16 passes, changed = 17 does not) and composer.i() is true; then composer.A() runs
        // instead of the label.
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.A()
        } else {
            h1.d0_2.a_5
            val text = g1_2.w0(R.string.quarolia_confirm_button, composer)
            val style = (composer.z(v6_2.a_5) as Typography).body1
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
