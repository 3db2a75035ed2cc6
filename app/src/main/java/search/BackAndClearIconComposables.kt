/*
 * Holds two shared composable lambdas that each draw one icon: a left arrow described as "Back"
 * and a cross described as "Clear". Each is built once by composableLambdaInstance with its own
 * key and tracked set to false, wrapping a stateless object whose invoke takes the composer and an
 * Int bit mask. Both bodies either skip the group or pass a painter, the description, null,
 * x1.t_2.h and the fixed ints 3128 and 4 to n1_2.a.
 */
package search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import d1.*
import kotlin.jvm.internal.Lambda
import x1.*

import d1.n1_2

object BackAndClearIconComposables {
    /**
     * Created once when the object is first used, so every caller shares this instance and its
     * key.
     */
    val BackIconLambda = composableLambdaInstance(
        -1161902838,
        false,
        BackIconContent
    )

    /**
     * Mask 11 keeps bits 0, 1 and 3. Only the exact value 2, bit 1 alone, can lead to
     * composer.skipToGroupEnd() instead of drawing.
     */
    object BackIconContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as Composer
            // p2 must be a Number; any other type throws ClassCastException before anything is
            // drawn.
            val changed = (p2 as Number).toInt()
            if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The painter comes from c1.g_2.q inside this branch, so the drawable is looked up
                // only on runs that are not skipped.
                n1_2.a(
                    c1.g_2.q(
                        revive.app.R.drawable.ic_arrow_left_24,
                        composer
                    ),
                    "Back",
                    null,
                    x1.t_2.h,
                    composer,
                    3128,
                    4
                )
            }
            // Returns Unit to satisfy the Function2 signature, whose result is typed Any?.
            return Unit
        }
    }

    /**
     * Built the same way as BackIconLambda, with a distinct key.
     */
    val ClearIconLambda = composableLambdaInstance(
        1438768499,
        false,
        ClearIconContent
    )

    /**
     * Same test and draw call as BackIconContent, but with the cross drawable and the description
     * "Clear". The two use separate keys.
     */
    object ClearIconContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                n1_2.a(
                    c1.g_2.q(
                        revive.app.R.drawable.ic_cross,
                        composer
                    ),
                    "Clear",
                    null,
                    x1.t_2.h,
                    composer,
                    3128,
                    4
                )
            }
            return Unit
        }
    }
}
