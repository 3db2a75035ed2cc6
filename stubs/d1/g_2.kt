// Adapter: R8-renamed androidx.compose.material.ButtonKt; `a` is Button(...) with its `$default` mask, its content the
// decompiled RowScope lambda that g.a_2.z wraps; `b` is TextButton(...), R8 having dropped its arguments that are always
// defaulted (mask bits 1-8).
package d1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import bridge.callComposable
import bridge.isDefault

object g_2 {
    fun a(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        // The changed mask is ignored, and the content lambda is always invoked with 0 as its
        // changed value.
        Button(
            onClick = onClick,
            modifier = if (default.isDefault(1)) Modifier else modifier,
            enabled = default.isDefault(2) || enabled,
            interactionSource = interactionSource.takeUnless { default.isDefault(3) },
            elevation = if (default.isDefault(4)) ButtonDefaults.elevation() else elevation,
            shape = if (default.isDefault(5)) MaterialTheme.shapes.small else shape!!,
            border = border.takeUnless { default.isDefault(6) },
            colors = if (default.isDefault(7)) ButtonDefaults.buttonColors() else colors!!,
            contentPadding = if (default.isDefault(8)) ButtonDefaults.ContentPadding else contentPadding!!,
        ) { content.invoke(this, currentComposer, 0) }
    }

    /**
     * Only mask bits 1 and 3 are read. Enabled, elevation, shape, border, colors and
     * contentPadding cannot be passed and always keep TextButton's own defaults.
     */
    fun b(
        onClick: () -> Unit, modifier: Modifier?, interactionSource: MutableInteractionSource?, content: ComposableLambda,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        TextButton(
            onClick = onClick,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            interactionSource = interactionSource.takeUnless { default.isDefault(3) },
        ) { content.invoke(this, currentComposer, 0) }
    }
}
