/*
 * Wraps a callback as a function object that runs it when invoked.
 */
package gallery2

class GalleryTapAction(private val onClick: () -> Unit): () -> Unit {
    override fun invoke() {
        onClick()
    }
}
