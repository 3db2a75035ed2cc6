/*
 * Converts a boxed numeric value to Int; a value that is not a Number throws ClassCastException.
 */
package gallery2

object IntUnboxer : (Any) -> Int {
    override fun invoke(value: Any): Int {
        return (value as Number).toInt()
    }
}
