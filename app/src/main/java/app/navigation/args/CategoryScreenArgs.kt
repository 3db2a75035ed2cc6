/*
 * Carries the values a category screen opens with: its source collection, an optional cursor, a
 * flag and an optional result id.
 */
package app.navigation.args

data class CategoryScreenArgs(
    val source: CategorySource,
    val cursor: String?,
    val isFromSimilarContent: Boolean,
    val processingResultId: String?,
)
