// Adapter: R8-renamed kotlinx.coroutines.CoroutineScope.
package um

typealias c0_2 = kotlinx.coroutines.CoroutineScope
