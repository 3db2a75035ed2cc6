/*
 * Zero-argument factory returning a new mutableStateOf(false) on each invocation.
 */
package app.tooltip

import androidx.compose.runtime.mutableStateOf

object FalseStateFactory : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
