// Adapter: R8 outline (no activity code), the same as androidx.appcompat.widget.m1_2.e.
package androidx.activity

import androidx.appcompat.widget.m1_2
import androidx.compose.runtime.Composer

object p_2 {
    fun f(composer: Composer, viewConfiguration: Any?, setter: Any, updaterComposer: Composer): Composer =
        m1_2.e(composer, viewConfiguration, setter, updaterComposer)
}
