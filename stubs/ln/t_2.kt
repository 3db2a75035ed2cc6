// Adapter: R8-renamed okhttp3.HttpUrl; `g` is toUri().
package ln

import okhttp3.HttpUrl

typealias t_2 = HttpUrl

fun HttpUrl.g() = toUri()
