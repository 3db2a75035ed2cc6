@file:OptIn(InternalComposeApi::class)

package onboarding

import d1.g1_2
import d1.q6_2
import d1.v6_2
import d1.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import app.theme.AppColors

import revive.app.R

/**
 * Content of the onboarding skip button: the skip label in its own text color.
 */
internal object SkipButtonContent : (Composer, Int) -> Unit {
    /**
     * With no scope parameter, nothing is added to changed, so the skip test masks it directly
     * with 0xb.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (changed and 0xb == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 32762 (0x7FFA) differs from the try-it label's 32766 only in bit 2, where this call
            // passes AppColors.skipTextColor instead of 0L.
            q6_2.c(
                g1_2.w0(R.string.action_skip, composer),
                null,
                AppColors.skipTextColor,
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
                32762,
            )
        }
    }
}
