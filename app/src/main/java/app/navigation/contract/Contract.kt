package app.navigation.contract

import com.ramcosta.composedestinations.spec.Direction

/** A destination without arguments, which is itself the direction to it. */
interface SimpleDestination : Direction

/** A destination that shows composable content. */
interface ComposableDestination
