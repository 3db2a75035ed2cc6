package app.ui.draw

/**
 * 无参 Unit action （如点击 onClick）。
 */
object UnitAction : () -> Unit {
    /**
     * Empty body: the click is consumed but nothing happens.
     */
    override fun invoke() {
        // no-op
    }
}
