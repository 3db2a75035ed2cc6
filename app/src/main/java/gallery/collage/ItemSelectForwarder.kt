/*
 * Function object that passes each selected section straight to onItemSelected.
 */
package gallery.collage

class ItemSelectForwarder(val onItemSelected: (CollageSection) -> Unit) :
    (CollageSection) -> Unit {
    override fun invoke(section: CollageSection) {
        onItemSelected(section)
    }
}
