/*
 * Registers the splash screen as a destination without arguments that is its own Direction, hands
 * the navigator to SplashScreen, and uses the default transition.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import splash.SplashScreen

object SplashScreenDestination : ScreenDestination<Unit>, DirectionDestinationSpec {
    override val baseRoute: String = "splash_screen"

    /**
     * Same literal as baseRoute; with no arguments both must be changed together.
     */
    override val route: String = "splash_screen"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    /**
     * Nothing is read, so any bundle, including null, yields Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    override fun invoke(navArgs: Unit): Direction = this

    /**
     * This replaces the interface's Content, so prepare and the app-scope Content are not called
     * here.
     */
    @Composable
    override fun DestinationScope<Unit>.Content() {
        SplashScreen(destinationsNavigator)
    }

    /**
     * Default style, unlike the scale transition used by the settings screen.
     */
    override val style: DestinationStyle
        get() = DestinationStyle.Default
}
