/*
 * Draws one grid cell for a motion: a preview with a 3:4 frame, the title, and a PRO mark when the
 * motion needs one. The caller owns the preview state and the player, so which cell plays is
 * decided outside this composable. A tap anywhere on the cell reports CollageAction.Open with the
 * motion.
 */
package app.motion.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.motion.model.CollageAction
import app.motion.model.MotionFeed.CollageActionHandler
import app.player.MotionPreview
import app.player.MotionPreviewState
import app.theme.ReviveColors
import coil.compose.AsyncImage
import com.google.android.exoplayer2.ExoPlayer
import revive.app.R

/** A motion of the grid: its preview, its title and a PRO mark; a tap chooses it. */
@Composable
fun MotionThumbnail(
    modifier: Modifier,
    index: Int,
    motion: CollageActionHandler,
    exoPlayer: ExoPlayer,
    previewState: MotionPreviewState,
    actions: (CollageAction) -> Unit,
) {
    // The clickable covers the whole column, so the preview, title and PRO mark all choose the
    // motion.
    Column(modifier.clickable { actions(CollageAction.Open(motion)) }) {
        // aspectRatio(0.75f) sets width divided by height to 0.75, so a 120dp-wide cell gets a
        // 160dp-tall preview.
        MotionPreview(
            previewState,
            exoPlayer,
            Modifier.fillMaxWidth().aspectRatio(0.75f).clip(RoundedCornerShape(16.dp)).background(ReviveColors.cardBackground),
        ) {
            AsyncImage(motion.image, motion.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Box(Modifier.padding(top = 4.dp)) {
            Text(motion.title, color = ReviveColors.primaryText)
        }
        // The PRO line is drawn only for motions flagged isPro, so those cells are one line
        // taller.
        if (motion.isPro) Text(stringResource(R.string.text_pro), color = ReviveColors.accent)
    }
}
