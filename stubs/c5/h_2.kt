// Adapter: R8-renamed androidx.navigation.NavBackStackEntry.
package c5

typealias h_2 = androidx.navigation.NavBackStackEntry
