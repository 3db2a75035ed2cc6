// Adapter: R8-renamed com.ramcosta.composedestinations.spec.Route; `a` is its route.
package lk

import com.ramcosta.composedestinations.spec.Route

typealias g_2 = Route

fun Route.a(): String = route
