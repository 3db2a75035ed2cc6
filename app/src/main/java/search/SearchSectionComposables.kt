/*
 * Holds two cached item-content lambdas with identical bodies. Each is built through a_2.A with a
 * fixed key and false. Each one takes a v0.x_2 receiver, the composer and the changed flags, and
 * calls pg.d_2.e with a modifier that r1_2.h builds from the base modifier and 72f. The only
 * difference between them is the key.
 */
package search

import h1.*
import s1.*
import t0.*
import kotlin.jvm.internal.Lambda

import g.a_2
import t0.r1_2

object SearchSectionComposables {
    val SearchSectionHeaderLambda = a_2.A(
        -1944149592,
        SearchSectionHeaderContent,
        false
    )

    object SearchSectionHeaderContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val item = p1 as v0.x_2
            val composer = p2 as h1.g_2
            val changed = (p3 as Number).toInt()
            jm.k_2.e(item, "\$this\$item")
            // Mask 81 keeps bits 0, 4 and 6, and the test wants exactly 16. So changed 16 or 48
            // allows the skip, while 17 or 80 forces the body. The receiver is never checked, so
            // only the caller's bits decide.
            if (changed and 81 == 16 && composer.i()) {
                composer.A()
            } else {
                pg.d_2.e(
                    r1_2.h(
                        s1.h_2.a_2.c,
                        72f,
                    ),
                    composer,
                    6
                )
            }
            return Unit
        }
    }

    val SearchSectionDividerLambda = a_2.A(
        -1051132335,
        SearchSectionDividerContent,
        false
    )

    object SearchSectionDividerContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val item = p1 as v0.x_2
            val composer = p2 as h1.g_2
            val changed = (p3 as Number).toInt()
            jm.k_2.e(item, "\$this\$item")
            // This uses the same skip test as the header lambda, so the same changed values skip
            // or run here.
            if (changed and 81 == 16 && composer.i()) {
                composer.A()
            } else {
                pg.d_2.e(
                    r1_2.h(
                        s1.h_2.a_2.c,
                        72f,
                    ),
                    composer,
                    6
                )
            }
            return Unit
        }
    }
}
