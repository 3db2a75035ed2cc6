/*
 * Provides one shared composable lambda used as a TextButton's content. Given the button's
 * RowScope, the composer and the changed flags, it either skips or emits the clear_all string
 * resource. The text uses the secondary text color, medium weight and the size from
 * androidx.lifecycle.h_2.y(16). Its modifier wraps its width toward Alignment.End and is passed
 * with Alignment.CenterVertically to the receiver's a, so its placement depends on the row it is
 * given.
 */
package search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import d1.*
import t0.*
import kotlin.jvm.internal.Lambda

import d1.g1_2
import d1.q6_2
import app.theme.AppColors

object ClearAllButtonComposables {
    /**
     * The lambda is built once as a property of this object, under a fixed key and with false as
     * the second flag, so every use shares the single ClearAllButtonContent instance.
     */
    val ClearAllButtonLambda = composableLambdaInstance(
        -2071120688,
        false,
        ClearAllButtonContent
    )

    object ClearAllButtonContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            // The three untyped arguments are cast in order to RowScope, Composer and Number, so a
            // caller that passes other types gets a ClassCastException here.
            val textButton = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            jm.k_2.e(textButton, "\$this\$TextButton")
            // Adds the "changed" bits for the receiver when the caller left them undecided
            val dirty = if (changed and 14 == 0) {
                // Puts 4 in bits 1-3 when composer.changed(textButton) is true and 2 otherwise, so
                // this field is never left at 0.
                changed or (if (composer.changed(textButton)) 4 else 2)
            } else {
                changed
            }
            // Mask 91 keeps bits 0, 1, 3, 4 and 6. 18 is bits 1 and 4 only, e.g. an input of 0
            // whose changed() check gave 2, combined with 16.
            if (dirty and 91 == 18 && composer.skipping) {
                // When this branch is taken, nothing below runs and no new text is produced on
                // this pass.
                composer.skipToGroupEnd()
            } else {
                val text = g1_2.w0(revive.app.R.string.clear_all, composer)
                val fontColor = AppColors.secondaryText
                val fontWeight = FontWeight.Medium
                val fontSize: Long = androidx.lifecycle.h_2.y(16)
                val baseModifier = Modifier
                q6_2.c(
                    text,
                    textButton.a(
                        baseModifier.wrapContentWidth(
                            Alignment.End,
                        ),
                        Alignment.CenterVertically
                    ),
                    fontColor,
                    fontSize,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    65488
                )
            }
            return Unit
        }
    }
}
