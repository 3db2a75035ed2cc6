/*
 * Casts the value to Number and returns toInt; null or non-numbers throw.
 */
package gallery2

object NullableIntUnboxer : (Any?) -> Int {
    override fun invoke(value: Any?) = (value as Number).toInt()
}
