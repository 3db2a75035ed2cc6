/*
 * Wraps a call to ContentBlock as a composable function object. The constructor captures every
 * argument, and invoke adds the composer when the runtime calls it. The changed flags stored at
 * construction are used instead of the value passed to invoke.
 */
package gallery.collage

import app.motion.model.MotionFeed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.screen.ScreenAction
import app.ui.zombify.SectionList
import com.google.accompanist.pager.PagerState

class ContentBlockRenderer(
    val items: List<MotionFeed.CollageActionHandler>,
    val pagerState: PagerState,
    val state: State<SectionList>,
    val onAction: (ScreenAction) -> Unit,
    val title: String,
    val subtitle: String,
    val modifier: Modifier,
    val changed: Int,
    val changedDefaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // "or 1" sets the lowest bit of the stored flags, e.g. 4 becomes 5 and 5 stays 5.
        ContentBlock(
            items,
            pagerState,
            state,
            onAction,
            title,
            subtitle,
            modifier,
            composer,
            this.changed or 1,
            changedDefaults
        )
    }
}
