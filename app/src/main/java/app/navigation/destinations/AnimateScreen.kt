/*
 * Describes the animate screen as a navigation destination. buildRoute turns typed arguments into
 * a concrete route string, and route plus arguments tell the navigation graph how to parse it.
 * argsFrom reads the parsed Bundle back into AnimateNavArgs. The path segment holds the
 * AnimateArguments serialized by animateArgumentsNavType and Base64-encoded again, while
 * searchQuery and isOnboarding travel as query parameters. Content shows the UI with a recipient
 * for ScreenResult values from ResultSourceScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.model.animate.AnimateArguments
import app.model.animate.AnimateNavArgs
import app.nav.customtypes.animateArgumentsNavType
import app.nav.encoding.Base64Utils
import app.nav.result.rememberResultRecipient
import app.nav.scope.ScreenScope
import app.nav.spec.ScreenStyle
import app.results.ScreenResult
import app.ui.animate.AnimateScreenContent
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.spec.Direction

object AnimateScreen : ScreenDestination<AnimateNavArgs> {

  /**
   * RouteBuilder - a builder for creating navigation routes
   */
  fun buildRoute(
      arguments: AnimateArguments,
      searchQuery: String?,
      isOnboarding: Boolean
  ): Direction {
    return Direction(
        "animate_screen/" + Base64Utils.encodeString(animateArgumentsNavType.serializer.toRouteString(arguments)) +
            "?searchQuery=" + DestinationsStringNavType.serializeValue("searchQuery", searchQuery) +
            "&isOnboarding=" + isOnboarding
    )
  }

  override val baseRoute: String
    get() = "animate_screen"

  override val route: String =
      "animate_screen" + "/{arguments}?searchQuery={searchQuery}&isOnboarding={isOnboarding}"

  override val arguments: List<NamedNavArgument>
    get() = listOf(
        // Argument - animation arguments
        navArgument("arguments") {
          type = animateArgumentsNavType
        },
        // Argument - search query
        navArgument("searchQuery") {
          type = DestinationsStringNavType
          nullable = true
          defaultValue = null
        },
        // Argument - onboarding
        navArgument("isOnboarding") {
          type = DestinationsBooleanNavType
          defaultValue = false
        }
    )

  override fun argsFrom(bundle: Bundle?): AnimateNavArgs {
    // A null bundle skips the lookup and goes straight to the mandatory-argument error.
    val arguments = (if (bundle != null) animateArgumentsNavType.get(bundle, "arguments") else null) as AnimateArguments?
        ?: throw RuntimeException("'arguments' argument is mandatory, but was not present!")
    val searchQuery = if (bundle != null) NavType.StringType.get(bundle, "searchQuery") else null
    // as? yields null for a null bundle, a missing key or a non-Boolean entry, and any of these
    // throws.
    val isOnboarding = bundle?.get("isOnboarding") as? Boolean
        ?: throw RuntimeException("'isOnboarding' argument is not mandatory and not nullable but was not present!")
    return AnimateNavArgs(arguments, searchQuery, isOnboarding)
  }

  override val style: ScreenStyle
    get() = ScreenStyle.Plain

  @Composable
  override fun ScreenScope<AnimateNavArgs>.Content() {
    AnimateScreenContent(
        destinationsNavigator,
        rememberResultRecipient(navBackStackEntry, ResultSourceScreen::class.java, ScreenResult::class.java)
    )
  }

  override fun prepare() {}
}
