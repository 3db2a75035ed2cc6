package app.motion.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable content that emits nothing
val placeholderLambda = composableLambdaInstance(2001075915, false) { _: Composer, _: Int ->
}

// Composable content that emits nothing
val emptyLambda = composableLambdaInstance(955818861, false) { _: Composer, _: Int ->
}
