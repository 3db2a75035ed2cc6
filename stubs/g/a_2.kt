// Adapter: R8-merged class; `z` is androidx.compose.runtime.internal.composableLambda, `c` is
// androidx.compose.ui.geometry.Offset(x, y) as its packed value, `A` composableLambdaInstance(key, tracked, block).
@file:OptIn(ComposeCompilerApi::class)

package g

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import bridge.packFloats

object a_2 {
    fun z(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
    fun A(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
    fun c(x: Float, y: Float): Long = packFloats(x, y)
}
