package search

import h1.*
import s1.*
import kotlin.jvm.internal.Lambda

import app.ui.util.AppSupport

class SearchListLambda(
    val changed: Int,
    val onClick: Function0<Unit>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = p1 as u0.f_2
        val composer = p2 as h1.g_2
        val itemChanged = (p3 as Number).toInt()
        jm.k_2.e(item, "\$this\$item")
        if (itemChanged and 81 == 16 && composer.i()) {
            composer.A()
        } else {
            val modifier = en.h_2.e1(
                s1.h_2.a_2.c,
                0.0f,
                72f,
                0.0f,
                0.0f,
                13
            )
            AppSupport.RecentSearchesSection(
                changed shr 3 and 14 or 48,
                0,
                composer,
                modifier,
                onClick
            )
        }
        return Unit
    }
}
