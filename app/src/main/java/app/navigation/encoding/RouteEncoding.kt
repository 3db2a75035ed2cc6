package app.navigation.encoding

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/** Encodes one argument so that it fits in a route segment or query value. */
fun encodeRouteArgument(value: String): String = encodeForRoute(value)
