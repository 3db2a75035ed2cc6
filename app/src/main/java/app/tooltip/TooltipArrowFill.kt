/*
 * Draw-behind callback that passes the captured arrow Path and AppColors.TooltipBackground to
 * z1.e_2.g.
 */
package app.tooltip

import app.theme.AppColors

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class TooltipArrowFill(private val path: Path) : (DrawScope) -> Unit {
    override fun invoke(context: DrawScope) {
        z1.e_2.g(context, path, AppColors.TooltipBackground)
    }
}
