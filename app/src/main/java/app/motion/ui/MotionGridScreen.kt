/*
 * Renders a paged two-column grid of motion thumbnails and asks for more pages as the end nears.
 * Each cell builds a preview state from the item's URLs and cache key, gated by the enabled flag
 * and whether the item animates. It passes that state and the ExoPlayer from LocalExoPlayer to
 * MotionThumbnail, which reports user actions through onMotionAction.
 */
package app.motion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.motion.model.CollageAction
import app.motion.model.MotionFeed.CollageActionHandler
import app.motion.thumbnail.MotionThumbnail
import app.player.LocalExoPlayer
import app.player.rememberMotionPreviewState

@Composable
fun MotionGrid(
    motions: List<CollageActionHandler>,
    hasMore: Boolean,
    paddingValues: PaddingValues,
    enabled: Boolean,
    onNextPageAction: () -> Unit,
    onMotionAction: (CollageAction) -> Unit
) {
    // Read once outside the grid, so every cell gets the same player from the composition local.
    val exoPlayer = LocalExoPlayer.current
    LazyVerticalGrid(
        modifier = Modifier.navigationBarsPadding().fillMaxSize(),
        columns = GridCells.Fixed(2),
        state = rememberLazyGridState(),
        contentPadding = paddingValues,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each item fills one of the two columns; with 10 motions, indices 6 through 9 fall in the
        // last-four window that triggers paging.
        items(motions.size, span = { GridItemSpan(1) }) { index ->
            // Request the next page once one of the last four items is shown
            if (index >= motions.size - 4 && hasMore) {
                // Asked from an effect once per list size, not during composition; a request made
                // while a page is loading is ignored by the caller.
                LaunchedEffect(motions.size) { onNextPageAction.invoke() }
            }
            val motion = motions[index]
            // Previews play only when the grid is enabled and the item is animated; the key passed
            // combines cacheKey with cacheKeySuffix.
            val previewState = rememberMotionPreviewState(
                enabled && motion.isAnimated,
                1f,
                motion.previewUrl,
                motion.videoUrl,
                motion.cacheKey + motion.cacheKeySuffix
            )
            MotionThumbnail(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                index = index,
                motion = motion,
                exoPlayer = exoPlayer,
                previewState = previewState,
                actions = onMotionAction
            )
        }
    }
}
