@file:OptIn(InternalComposeApi::class)

package onboarding

import d1.g1_2
import d1.n1_2
import d1.q6_2
import d1.v6_2
import d1.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import t0.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import revive.app.R

/**
 * Content of the "Try it" onboarding button: a play icon followed by the try-it label.
 */
internal object TryItButtonContent : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When bits 0xe of changed are clear, dirty gains 0x4 if composer.changed(scope) is
        // true, otherwise 0x2, so the skip test below sees a set bit.
        if (changed and 0xe == 0) {
            dirty = changed or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (dirty and 0x5b == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            n1_2.a(
                c1.g_2.q(R.drawable.ic_onboarding_play_icon, composer),
                "Onboarding play icon",
                scope.a(Modifier.padding(horizontal = 8.dp), Alignment.CenterVertically),
                0L,
                composer,
                56,
                8,
            )

            // 32766 is 0x7FFE, so bits 1 through 14 are set and bit 0 is clear.
            q6_2.c(
                g1_2.w0(R.string.onboarding_try_it, composer),
                null,
                0L,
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
                composer.consume(v6_2.a_5).subtitle1,
                composer,
                0,
                0,
                32766,
            )
        }
    }
}
