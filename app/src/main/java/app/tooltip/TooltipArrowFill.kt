package app.tooltip

import app.theme.AppColors

import androidx.compose.ui.graphics.Path
import x1.*
import z1.*

/**
 * The arrow uses the same TooltipBackground as the bubble, so they read as one shape.
 */
class TooltipArrowFill(private val path: Path) : (z1.f_2) -> Unit {
    override fun invoke(context: z1.f_2) {
        z1.e_2.g(context, path, AppColors.TooltipBackground)
    }
}
