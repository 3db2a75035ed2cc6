// Adapter: R8-renamed okhttp3.internal.connection.RouteDatabase.
package x1

typealias r_2 = okhttp3.internal.connection.RouteDatabase
