package gallery2

object IntUnboxer : (Any) -> Int {
    /**
     * Any Number is accepted and fractions are truncated. A non-Number throws ClassCastException.
     */
    override fun invoke(p1: Any): Int {
        return (p1 as Number).toInt()
    }
}
