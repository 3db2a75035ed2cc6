/*
 * Keeps one shared wrapper around ConfirmButtonComposable for RecorderScreen's confirm button.
 */
@file:OptIn(ComposeCompilerApi::class)

package quarolia.ui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ConfirmButtonHolder {
    @JvmField
    var confirmButtonLambda: ComposableLambda = composableLambdaInstance(-1451635998, false, ConfirmButtonComposable)
}
