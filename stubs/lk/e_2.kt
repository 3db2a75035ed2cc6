// Adapter: R8-renamed com.ramcosta.composedestinations.spec.NavGraphSpec; `a`, `c`, `d`, `e` are its route,
// nestedNavGraphs, startRoute and destinationsByRoute, and `spec` hands the graph to the library under those names.
package lk

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

interface e_2 {
    fun a(): String
    fun c(): List<e_2>
    fun d(): Route
    fun e(): Map<String, DestinationSpec<*>>
}

val e_2.spec: NavGraphSpec
    get() {
        val graph = this
        return object : NavGraphSpec {
            override val route = graph.a()
            override val startRoute = graph.d()
            override val destinationsByRoute = graph.e()
            override val nestedNavGraphs = graph.c().map { it.spec }
        }
    }
