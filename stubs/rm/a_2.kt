// Adapter: R8-renamed kotlin.text.Charsets; `b` is Charsets.UTF_8.
package rm

import java.nio.charset.Charset

object a_2 {
    @JvmField val b: Charset = Charsets.UTF_8
}
