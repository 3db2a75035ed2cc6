// Adapter: R8-renamed app code: `e` is the round icon button, app.ui.zombify.ColoredIconButton, with its `$default`
// mask (background, tint and the unused fifth argument defaulted to the app's button colours).
package tq

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.ReviveColors
import app.ui.zombify.ColoredIconButton
import bridge.callComposable
import bridge.isDefault

object l_2 {
    fun e(
        modifier: Modifier, backgroundColor: Long, painter: Painter, tint: Long, unused: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) {
        ColoredIconButton(
            modifier,
            if (default.isDefault(1)) ReviveColors.buttonBackground else Color(backgroundColor.toULong()),
            painter,
            if (default.isDefault(3)) ReviveColors.panelContent else Color(tint.toULong()),
            onClick,
        )
    }
}
