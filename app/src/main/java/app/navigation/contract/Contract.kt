package app.navigation.contract

import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/** A route with its arguments filled in, ready to navigate to. */
typealias Route = Direction

/** A destination without arguments, which is itself the direction to it. */
interface SimpleDestination : Direction

/** A destination that shows composable content. */
interface ComposableDestination

/** The destination styles the app's destinations pick from. */
object ScreenStyle {
    val Default = DestinationStyle.Default
}
