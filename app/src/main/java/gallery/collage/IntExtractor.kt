/*
 * Identity function on Int that returns the given id unchanged.
 */
package gallery.collage

object IntExtractor : (Int) -> Int {
    override fun invoke(id: Int): Int = id
}
