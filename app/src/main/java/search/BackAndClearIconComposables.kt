package search

import d1.*
import h1.*
import kotlin.jvm.internal.Lambda
import x1.*

import d1.n1_2
import g.a_2

object BackAndClearIconComposables {
    val BackIconLambda = a_2.A(
        -1161902838,
        BackIconContent,
        false
    )

    /**
     * Mask 11 keeps bits 0, 1 and 3. Only the exact value 2, bit 1 alone, can lead to composer.A()
     * instead of drawing.
     */
    object BackIconContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as h1.g_2
            val changed = (p2 as Number).toInt()
            if (changed and 11 == 2 && composer.i()) {
                composer.A()
            } else {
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
            return Unit
        }
    }

    val ClearIconLambda = a_2.A(
        1438768499,
        ClearIconContent,
        false
    )

    /**
     * Same test and draw call as BackIconContent, but with the cross drawable and the description
     * "Clear". The two use separate keys.
     */
    object ClearIconContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as h1.g_2
            val changed = (p2 as Number).toInt()
            if (changed and 11 == 2 && composer.i()) {
                composer.A()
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
