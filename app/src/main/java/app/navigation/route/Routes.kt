package app.navigation.route

import app.navigation.contract.Route
import com.ramcosta.composedestinations.spec.Direction

fun routeOf(route: String): Route = Direction(route)
