package app.nav.serialization

/**
 * Turns a navigation argument into a string that fits in a route, and back again.
 */
interface NavTypeSerializer {
    fun serialize(value: Any): String
    fun deserialize(routeStr: String): Any?
}
