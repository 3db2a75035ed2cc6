// Adapter: R8-renamed app code: `a` is gallery.collage.CollapsingToolbar(visible, modifier, content), its content the
// decompiled ColumnScope lambda that g.a_2.z wraps.
package aw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import bridge.callComposable
import gallery.collage.CollapsingToolbar

object b_2 {
    fun a(visible: Boolean, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int, default: Int) =
        callComposable(composer) { CollapsingToolbar(visible, modifier) { content.invoke(this, currentComposer, 0) } }
}
