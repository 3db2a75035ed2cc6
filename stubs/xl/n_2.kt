// Adapter: R8-renamed kotlin.collections.ArraysKt; `Q0` is Array.toList().
package xl

object n_2 {
    fun <T> Q0(array: Array<out T>): List<T> = array.toList()
}
