package tags

/** A tag of the catalogue's motions. */
data class Tag(val name: String)
