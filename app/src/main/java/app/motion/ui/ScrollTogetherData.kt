/*
 * Bundles five scroll-related values into one immutable value with generated equals and copy.
 */
package app.motion.ui

data class ScrollTogetherData(
    val distance: Float,
    val currentCenteredItemOffset: Float,
    val progress: Float,
    val currentPosition: Int,
    val currentItemOffset: Int
)
