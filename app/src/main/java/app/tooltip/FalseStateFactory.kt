package app.tooltip

/**
 * The attached flag starts false, so the first attach is still reported.
 */
object FalseStateFactory : () -> Any? {
    override fun invoke(): Any? = pg.d_2.A(false)
}
