package app.nav.factory

import app.nav.spec.NavDirection
import com.ramcosta.composedestinations.spec.Direction

object Directions {
    fun of(route: String): NavDirection = Direction(route)
}
