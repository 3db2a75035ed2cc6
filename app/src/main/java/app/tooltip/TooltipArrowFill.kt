package app.tooltip

import app.theme.AppColors

import x1.h_2
import x1.*
import z1.*

/**
 * The arrow uses the same TooltipBackground as the bubble, so they read as one shape.
 */
class TooltipArrowFill(private val path: h_2) : (z1.f_2) -> Unit {
    override fun invoke(context: z1.f_2) {
        z1.e_2.g(context, path, AppColors.TooltipBackground)
    }
}
