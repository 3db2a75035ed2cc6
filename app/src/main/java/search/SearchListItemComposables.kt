package search

import h1.*
import s1.*
import t0.*
import kotlin.jvm.internal.Lambda

import g.a_2
import t0.r1_2

object SearchListItemComposables {
    val SearchListItemLambda = a_2.A(
        1313052174,
        SearchListItemContent,
        false
    )

    /**
     * Same body as the section header, but the receiver is cast to u0.f_2 rather than v0.x_2.
     * Passing the other type throws ClassCastException.
     */
    object SearchListItemContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val item = p1 as u0.f_2
            val composer = p2 as h1.g_2
            val changed = (p3 as Number).toInt()
            jm.k_2.e(item, "\$this\$item")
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
