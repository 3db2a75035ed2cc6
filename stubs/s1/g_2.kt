// Adapter: R8-renamed androidx.compose.ui.ComposedModifierKt; `b` is `composed` with a decompiled factory.
package s1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object g_2 {
    fun b(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.composed { factory(this, currentComposer, 0) }
}
