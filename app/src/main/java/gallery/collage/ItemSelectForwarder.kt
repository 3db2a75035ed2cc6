package gallery.collage

class ItemSelectForwarder(val onItemSelected: (CollageSection) -> Unit) :
    (CollageSection) -> Unit {
    override fun invoke(it: CollageSection) {
        // Passes the selected section through unchanged to onItemSelected.
        onItemSelected(it)
    }
}
