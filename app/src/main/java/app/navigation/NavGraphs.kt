/*
 * Assembles the screen destinations into one root navigation graph. NavGraphs holds a single
 * NavGraph built from a fixed list. NavGraph maps that list by route and reports the "root" route,
 * the splash start route and the route map through its overrides. The graph is never rebuilt or
 * changed, so every caller of NavGraphs.navGraph shares the same instance.
 */
package app.navigation

import app.navigation.destinations.CameraScreen
import app.navigation.destinations.CategoryScreenDestination
import app.navigation.destinations.CollageScreenDestination
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.ImageProcessingScreenDestination
import app.navigation.destinations.ImagePreviewScreenDestination
import app.navigation.destinations.OnboardingScreenDestination
import app.navigation.destinations.ProfileScreenDestination
import app.navigation.destinations.QuaroliaContentScreenDestination
import app.navigation.destinations.QuaroliaPreviewScreenDestination
import app.navigation.destinations.QuaroliaScreenDestination
import app.navigation.destinations.ResultScreenDestination
import app.navigation.destinations.SearchScreenDestination
import app.navigation.destinations.SettingsScreenDestination
import app.navigation.destinations.SimilarContentScreenDestination
import app.navigation.destinations.SplashScreenDestination
import app.navigation.destinations.SubscriptionScreenDestination
import app.navigation.destinations.AnimateScreen
import app.navigation.destinations.CarouselScreen

/**
 * A new screen must be added to the list below. A destination left out has no entry in the route
 * map. If two listed destinations share a route, associateBy keeps only the later one in the map,
 * while the list, and so equality, still holds both.
 */
object NavGraphs {

    /**
     * Built once, on first access to NavGraphs. List order only affects equality and which entry
     * wins a shared route. NavGraph always starts at SplashScreenDestination, which is listed here, so
     * that start route resolves through e().
     */
    val navGraph: NavGraph = NavGraph(
        listOf(
            CollageScreenDestination,
            CameraScreen,
            CategoryScreenDestination,
            HomeScreenDestination,
            OnboardingScreenDestination,
            ImageProcessingScreenDestination,
            ProfileScreenDestination,
            QuaroliaContentScreenDestination,
            QuaroliaScreenDestination,
            QuaroliaPreviewScreenDestination,
            SearchScreenDestination,
            SplashScreenDestination,
            SettingsScreenDestination,
            SubscriptionScreenDestination,
            SimilarContentScreenDestination,
            AnimateScreen,
            CarouselScreen,
            ImagePreviewScreenDestination,
            ResultScreenDestination,
        )
    )
}
