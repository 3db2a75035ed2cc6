package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.nav.scope.ScreenScope
import app.navigation.scope.DestinationScope
import app.navigation.scope.LocalDestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/**
 * Sealed, so every implementation must be declared in this module and package.
 *
 * A compose-destinations destination that a destination object may also write in the app's own
 * terms: a name for the base route, parseArguments for argsFrom, and Content on the app's scopes,
 * which the library's Content hands on to.
 */
sealed interface ScreenDestination<T> : DestinationSpec<T> {
    /** The route without its arguments. */
    val name: String get() = baseRoute
    override val baseRoute: String get() = name

    fun parseArguments(bundle: Bundle?): T = argsFrom(bundle)
    override fun argsFrom(bundle: Bundle?): T = parseArguments(bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): T =
        argsFrom(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

    /** A destination without arguments is its own direction; the others build theirs with their route builders. */
    override fun invoke(navArgs: T): Direction =
        this as? Direction ?: throw UnsupportedOperationException("$baseRoute builds its direction from its arguments")

    /** Work to do before the screen is shown. */
    fun prepare() {}

    @Composable
    fun Content(scope: DestinationScope<T>) {}

    @Composable
    fun ScreenScope<T>.Content() {}

    @Composable
    override fun com.ramcosta.composedestinations.scope.DestinationScope<T>.Content() {
        prepare()
        val scope = DestinationScope.of(this)
        CompositionLocalProvider(LocalDestinationScope provides this) {
            (scope as ScreenScope<T>).Content()
            Content(scope)
        }
    }
}
