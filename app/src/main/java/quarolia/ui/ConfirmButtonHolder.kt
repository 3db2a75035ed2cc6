/*
 * Keeps one shared wrapper around ConfirmButtonComposable for RecorderScreen's confirm button.
 */
package quarolia.ui

import androidx.compose.runtime.internal.ComposableLambda

object ConfirmButtonHolder {
    @JvmField
    var confirmButtonLambda: ComposableLambda = g.a_2.A(-1451635998, ConfirmButtonComposable, false)
}
