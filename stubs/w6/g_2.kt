// Adapter: R8-renamed coil.request.ImageRequest; `a_2` its Builder(context) with the fields `c` data and
// `m` transformations, `a()` build().
package w6

import android.content.Context
import coil.request.ImageRequest
import coil.transform.Transformation

object g_2 {
    class a_2(private val context: Context) {
        @JvmField var c: Any? = null
        @JvmField var m: List<Transformation> = emptyList()

        fun a(): ImageRequest = ImageRequest.Builder(context).data(c).transformations(m).build()
    }
}
