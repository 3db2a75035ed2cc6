package gallery.collage

/**
 * Data class: equals and hashCode compare id, imageContent and isSelected together.
 */
data class CollageSection(
    val id: Int,
    val imageContent: hr.a_2?,
    val isSelected: Boolean
)
