/*
 * Keeps one shared wrapper around ConfirmButtonComposable for RecorderScreen's confirm button.
 */
package quarolia.ui

object ConfirmButtonHolder {
    @JvmField
    var confirmButtonLambda: o1.a_2 = g.a_2.A(-1451635998, ConfirmButtonComposable, false)
}
