package routing

import com.ramcosta.composedestinations.spec.Direction

fun directionOf(route: String): Direction = Direction(route)
