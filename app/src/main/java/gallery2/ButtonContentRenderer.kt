package gallery2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ButtonContentRenderer(
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed is not used. changedFlags always has its lowest bit set before being
     * forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        GalleryComponents.ButtonContent(
            changedFlags or 0x1, defaultFlags,
            composer,
            modifier,
            onClick)
    }
}
