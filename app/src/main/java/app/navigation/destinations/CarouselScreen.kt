/*
 * Describes the carousel destination. buildRoute puts the serialized DisplayStrategy in the single
 * path segment and three more values in query parameters, and the route template plus arguments
 * list let the graph parse that string. argsFrom rebuilds CarouselNavArgs from the resulting
 * Bundle. Parameter names in buildRoute must match the placeholders in route. Content gives the UI
 * the navigator and two recipients, one for Uri results from CameraScreen and one for ScreenResult
 * from ResultSourceScreen.
 */
package app.navigation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.model.carousel.CarouselNavArgs
import app.model.carousel.DisplayStrategy
import app.nav.customtypes.displayStrategyNavType
import app.nav.encoding.Base64Utils
import app.nav.result.rememberResultRecipient
import app.nav.scope.ScreenScope
import app.nav.spec.ScreenStyle
import app.results.ScreenResult
import app.ui.carousel.CarouselScreenContent
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.spec.Direction

object CarouselScreen : ScreenDestination<CarouselNavArgs> {
  override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("displayStrategy") {
          // With no defaultValue here, argsFrom throws if displayStrategy is absent.
          type = displayStrategyNavType
        },
        navArgument("isCachingEnabled") {
          type = DestinationsBooleanNavType
          // The default of true fills the Bundle when the query parameter is omitted, so argsFrom
          // still finds a Boolean.
          defaultValue = true
        },
        navArgument("isOnboarding") {
          type = DestinationsBooleanNavType
          defaultValue = false
        },
        navArgument("searchQuery") {
          type = DestinationsStringNavType
          nullable = true
          defaultValue = null
        }
    )

  /**
   * RouteBuilder - карусель
   *
   * @param displayStrategy Стратегия отображения
   * @param isCachingEnabled Включить кеширование
   * @param isOnboarding Является ли экран онбордингом
   * @param searchQuery Поисковый запрос
   */
  fun buildRoute(
      displayStrategy: DisplayStrategy,
      isCachingEnabled: Boolean,
      isOnboarding: Boolean,
      searchQuery: String?
  ): Direction {
    // For example, true, false and a null query give "carousel_screen/<encoded
    // strategy>?isCachingEnabled=true&isOnboarding=false&searchQuery=" followed by DestinationsStringNavType's
    // encoding of null.
    return Direction(
        "carousel_screen/" + Base64Utils.encodeString(displayStrategyNavType.serializer.toRouteString(displayStrategy)) +
            "?isCachingEnabled=" + isCachingEnabled +
            "&isOnboarding=" + isOnboarding +
            "&searchQuery=" + DestinationsStringNavType.serializeValue("searchQuery", searchQuery)
    )
  }

  /** The same route, under the name the search screen calls it by. */
  fun destination(displayStrategy: DisplayStrategy, isCachingEnabled: Boolean, isOnboarding: Boolean, searchQuery: String?) =
      buildRoute(displayStrategy, isCachingEnabled, isOnboarding, searchQuery)

  override val baseRoute: String
    get() = "carousel_screen"

  override val route: String =
      "carousel_screen" + "/{displayStrategy}?isCachingEnabled={isCachingEnabled}&isOnboarding={isOnboarding}&searchQuery={searchQuery}"

  override fun argsFrom(bundle: Bundle?): CarouselNavArgs {
    // A null bundle or a missing entry leads to the mandatory-argument error.
    val displayStrategy = (if (bundle != null) displayStrategyNavType.get(bundle, "displayStrategy") else null) as DisplayStrategy?
        ?: throw RuntimeException("'displayStrategy' argument is mandatory, but was not present!")
    val isCachingEnabled = bundle?.get("isCachingEnabled") as? Boolean
        ?: throw RuntimeException("'isCachingEnabled' argument is not mandatory and not nullable but was not present!")
    val isOnboarding = bundle?.get("isOnboarding") as? Boolean
        ?: throw RuntimeException("'isOnboarding' argument is not mandatory and not nullable but was not present!")
    // searchQuery stays null when the bundle is null or holds no value, which matches its nullable
    // declaration.
    val searchQuery = if (bundle != null) NavType.StringType.get(bundle, "searchQuery") else null
    return CarouselNavArgs(displayStrategy, isCachingEnabled, isOnboarding, searchQuery)
  }

  override val style: ScreenStyle
    get() = ScreenStyle.Plain

  @Composable
  override fun ScreenScope<CarouselNavArgs>.Content() {
    CarouselScreenContent(
        destinationsNavigator,
        rememberResultRecipient(navBackStackEntry, CameraScreen::class.java, Uri::class.java),
        rememberResultRecipient(navBackStackEntry, ResultSourceScreen::class.java, ScreenResult::class.java)
    )
  }

  override fun prepare() {}
}
