/*
 * Function object that passes each tapped section straight to onItemTapped.
 */
package gallery.collage

class ItemTapForwarder(val onItemTapped: (CollageSection) -> Unit) :
    (CollageSection) -> Unit {
    override fun invoke(section: CollageSection) {
        onItemTapped(section)
    }
}
