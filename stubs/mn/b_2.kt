// Adapter: R8-merged okhttp3.internal utilities; `l` is immutableListOf, `x` toImmutableList.
package mn

import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

object b_2 {
    fun <T> l(vararg elements: T): List<T> = immutableListOf(*elements)
    fun <T> x(list: List<T>): List<T> = list.toImmutableList()
}
