// Adapter: R8-renamed okhttp3.Route.
package ln

typealias f0_2 = okhttp3.Route
