// Adapter: R8-renamed okhttp3.Address; `g`, `h`, `i` are its proxy, proxySelector and url.
package ln

import okhttp3.Address

typealias a_2 = Address

val Address.g get() = proxy
val Address.h get() = proxySelector
val Address.i get() = url
