// Adapter: R8 enum-unboxing null check (checkNotNullParameter for an enum unboxed to Int); an Int is never null.
package b2

object o_2 {
    fun i(value: Int, name: String) {}
}
