// Adapter: R8-renamed androidx.compose.foundation.ClickableKt: `c` clickable(interactionSource, indication,
// ..., onClick) and `d` clickable(onClick), each with its `$default` mask.
package q0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import bridge.isDefault

object s_2 {
    /**
     * Role is never passed, so it stays null, whereas the library's clickable takes a role
     * argument.
     */
    fun c(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, default: Int): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = default.isDefault(2) || enabled,
            onClickLabel = onClickLabel.takeUnless { default.isDefault(3) },
            onClick = onClick,
        )

    fun d(modifier: Modifier?, onClick: () -> Unit, default: Int): Modifier = modifier!!.clickable(onClick = onClick)
}
