/*
 * Builds the voiceover result screen. A rounded card stacks a background image, a player preview,
 * a bottom gradient, the caller's toolbar, an optional editor panel, a record panel and a mute
 * button, with a row of share actions under the card. ResultScreen keeps no state of its own: it
 * reads everything from resultContent and passes each user action up through callbacks. Most of
 * those callbacks receive the same resultContent, so the caller knows which result was acted on.
 */
package app.voiceover

import androidx.compose.ui.text.font.FontWeight
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors
import app.ui.zombify.ZombifyPanel as EditorPanel
import app.ui.zombify.ZombifyEvent as EditorPanelAction
import app.ui.zombify.MuteButton
import background.BackgroundImage
import player.ComposablePlayerView
import app.player.LocalExoPlayer as LocalPlayer
import player.rememberPlayerViewState
import result.ResultContent
import revive.app.R
import share.ShareAction
import share.ui.ShareActionsRow
import ui.components.ImageFrame as IconContainer

/**
 * Mute state, editor visibility and the preview paths all come from resultContent. Toggling them
 * means the caller supplies a new resultContent in response to the callbacks.
 */
@Composable
fun ResultScreen(
    resultContent: ResultContent, shareActions: List<ShareAction>, onShareAction: (ResultContent, ShareAction) -> Unit,
    onEditorPanelAction: (EditorPanelAction) -> Unit,
    onOverWriteClick: (ResultContent) -> Unit,
    onMuteClick: (ResultContent) -> Unit,
    toolbar: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The player comes from the LocalPlayer composition local, so the enclosing composition
    // decides which player instance the preview drives.
    val player = LocalPlayer.current
    Column(modifier.fillMaxSize().statusBarsPadding()) {
        Card(
            modifier = com.google.android.gms.ads.internal.client.a_2.l(Modifier),
            shape = RoundedCornerShape(32.dp),
            backgroundColor = ReviveColors.Background
        ) {
            // Children are drawn in order, so later ones sit on top. If RecordHint were called
            // after the panels, its gradient would cover them.
            Box {
                // background
                BackgroundImage(Uri.parse(resultContent.processedContent.imagePath), Modifier.fillMaxSize())
                // preview
                val previewModifier = Modifier.align(Alignment.Center).fillMaxWidth()

                // Muted results pass 0F instead of 1F as the volume of the player view state. The
                // preview below is centred and full width.
                val volume = if (resultContent.isMuted) 0F else 1F
                // Built from the result file's absolute path and the processed image path, which
                // is the same image used for the background.
                rememberPlayerViewState(
                    true,
                    volume,
                    resultContent.file.absolutePath,
                    resultContent.processedContent.imagePath
                ).let {
                    // Renders through VoiceoverComposables.playerViewComposable, so reassigning
                    // that slot changes what the preview shows.
                    ComposablePlayerView(it, player, previewModifier, 0, VoiceoverComposables.playerViewComposable)
                }
                // toolbar
                RecordHint()
                // Called after the gradient so the caller's toolbar stays above it.
                toolbar()

                // Stacks the optional editor panel above the record panel in the bottom-start
                // corner.
                Column(Modifier.align(Alignment.BottomStart)) {
                    // editor panel
                    if (resultContent.isEditorPanelVisible) {
                        // Shown only while isEditorPanelVisible. The 12dp spacer goes with it, so
                        // no gap is left when the panel is hidden.
                        EditorPanel(Modifier.padding(start = 12.dp), onEditorPanelAction)
                        Spacer(Modifier.height(12.dp))
                    }
                    // overwrite button
                    RecordPanel(
                        modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                        onRecord = { onOverWriteClick(resultContent) })
                }

                // mute button
                MuteButton(
                    modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp),
                    onClick = { onMuteClick(resultContent) },
                    isMuted = resultContent.isMuted
                )
            }
        }
        // Each tapped share action is reported together with the current resultContent.
        ShareActionsRow(Modifier.navigationBarsPadding(), shareActions) { onShareAction(resultContent, it) }
    }
}

/**
 * Gradient overlay along the bottom of the preview.
 */
@Composable
fun BoxScope.RecordHint() {
    // A 365dp tall spacer anchored to the bottom centre, painted with a vertical gradient from
    // Background at its top to Overlay at its bottom.
    Spacer(
        Modifier.align(Alignment.BottomCenter)
            .height(365.dp)
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(ReviveColors.Background, ReviveColors.Overlay)))
    )
}

/**
 * The whole row is one tap target: tapping the icon or either line of text calls onRecord.
 */
@Composable
fun RecordPanel(
    onRecord: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before clickable, so the touch feedback stays inside the 20dp rounded shape.
    // The height is fixed at 48dp while the width wraps the content.
    Row(
        modifier = modifier.height(48.dp)
            .wrapContentWidth()
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onRecord),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is whatever reRecordButtonComposable holds at composition time, placed in a
        // 48dp container that matches the row height.
        IconContainer(
            Modifier.size(48.dp),
            content = VoiceoverComposables.reRecordButtonComposable
        )
        Spacer(Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Center
        ) {
            // The title uses body1 with only its font weight replaced; the caption line below
            // holds the action text.
            Text(
                stringResource(R.string.quarolia_record_title),
                color = ReviveColors.TextPrimary,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                stringResource(R.string.quarolia_action_record),
                color = ReviveColors.TextPrimary,
                style = MaterialTheme.typography.caption
            )
        }
    }

}
