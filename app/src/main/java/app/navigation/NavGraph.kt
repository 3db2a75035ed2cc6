/*
 * Defines one navigation graph with the fixed route "root", starting at SplashScreenDestination,
 * built from the destination list passed in and indexed by route. The single-letter overrides of
 * e_2 return these stored values. Equality and hashing cover route, start route, destination list
 * and nested graphs.
 */
package app.navigation

import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.SplashScreenDestination
import lk.e_2
import com.ramcosta.composedestinations.spec.Route
import lk.*

class NavGraph(val destinations: List<ScreenDestination<*>>) : e_2 {
    val route: String = "root"
    val startRoute: Route = SplashScreenDestination

    // Destinations keyed by their route.
    val destinationsByRoute: Map<String, ScreenDestination<*>> =
        destinations.associateBy { it.route }
    // Always empty, so c() reports no nested graphs.
    val nestedNavGraphs: List<NavGraph> = emptyList()

    override fun a(): String = route

    override fun c(): List<NavGraph> = nestedNavGraphs

    override fun d(): Route = startRoute

    override fun e(): Map<String, ScreenDestination<*>> = destinationsByRoute

    // Compares the destination list rather than destinationsByRoute, which is derived from it, so
    // the same destinations in a different order make graphs unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavGraph) return false
        if (route != other.route) return false
        if (startRoute != other.startRoute) return false
        if (destinations != other.destinations) return false
        if (nestedNavGraphs != other.nestedNavGraphs) return false
        return true
    }

    // Mixes the same four fields that equals compares, using the multiplier 31, so equal graphs
    // always give equal hashes.
    override fun hashCode(): Int {
        var result = route.hashCode()
        result = 31 * result + startRoute.hashCode()
        result = 31 * result + destinations.hashCode()
        result = 31 * result + nestedNavGraphs.hashCode()
        return result
    }

    override fun toString(): String =
        "NavGraph(route=$route, startRoute=$startRoute, destinations=$destinations, nestedNavGraphs=$nestedNavGraphs)"
}
