/*
 * Draws a 48dp circular icon button by calling Compose with an explicit composer and default mask.
 * default.isDefault(0) swaps the modifier for a plain Modifier. default.isDefault(3) swaps tint
 * for the ambient content colour. default.isDefault(4) swaps the description for "Back".
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import bridge.callComposable
import bridge.isDefault

/** A round button showing [icon] on [backgroundColor]; called with the composer and `$default` mask, as its callers are. */
fun CircleIconButton(
    modifier: Modifier?, backgroundColor: Color, icon: Painter, tint: Long, contentDescription: String?,
    onClick: () -> Unit, composer: Composer, changed: Int, default: Int,
) = callComposable(composer) {
    // modifier is read only when it is not defaulted, and must then be non-null, or the !! throws.
    IconButton(onClick, (if (default.isDefault(0)) Modifier else modifier!!).size(48.dp).clip(CircleShape).background(backgroundColor)) {
        // tint arrives as a packed Long and is rebuilt into a Color through its unsigned value.
        Icon(icon, contentDescription.takeUnless { default.isDefault(4) } ?: "Back",
            tint = if (default.isDefault(3)) LocalContentColor.current else Color(tint.toULong()))
    }
}
