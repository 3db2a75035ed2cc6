/*
 * Draws the pieces of the home feed: a horizontally scrolling row of collection covers, a card for
 * each motion, and the gradient line between cards. The composables keep no state of their own.
 * Each tap goes out through the callbacks or the navigator that the caller passes in. A card reads
 * its playing, PRO and favourite flags straight from its CollageActionHandler, so a change appears
 * only when the caller supplies a new item.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.motion.model.MotionFeed.CollageActionHandler
import app.navigation.destinations.CollageScreenDestination
import app.player.MotionPreview
import app.player.rememberMotionPreviewState
import app.theme.ReviveColors
import app.ui.ScreenInfo
import coil.compose.AsyncImage
import com.google.android.exoplayer2.ExoPlayer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import revive.app.R

/** The collections' covers in a row; a tap opens the collection. */
@Composable
fun BannerSection(viewState: HomeContract.ViewState, onBannerActionPerformed: (BannerItemAction) -> Unit) {
    // contentPadding of 16dp pads all four sides of the row, so the first and last covers keep a
    // margin while scrolling, and the covers sit 12dp apart.
    LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Items are keyed by collection id, and Compose requires these keys to be distinct within
        // the row; the key keeps each item's state with its banner as the list changes.
        items(viewState.banners, key = { it.collectionId }) { banner ->
            Box(
                Modifier.size(160.dp, 96.dp).clip(RoundedCornerShape(16.dp)).background(ReviveColors.cardBackground)
                    .clickable { onBannerActionPerformed(BannerItemAction.Open(banner)) },
            ) {
                // The image is cropped to fill the whole 160×96dp card rather than letterboxed, so
                // covers of any aspect ratio fill it.
                AsyncImage(banner.imageUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                Column(Modifier.align(Alignment.BottomStart).padding(8.dp)) {
                    Text(banner.title, color = ReviveColors.primaryText, fontWeight = FontWeight.Bold)
                    // A null subtitle draws no second line, leaving only the title at the card's
                    // bottom-left.
                    banner.subtitle?.let { Text(it, color = ReviveColors.SecondaryText) }
                }
            }
        }
    }
}

/** One motion of the feed: its preview, which plays on a tap, its title and collection, the way to animate a photo with its collection's motions (the collage), and its favourite mark. */
@Composable
fun CollageCard(
    collage: CollageActionHandler,
    player: ExoPlayer,
    screenInfo: ScreenInfo,
    navigator: DestinationsNavigator,
    onPlayClick: (CollageActionHandler) -> Unit,
    onFavouritesClick: (CollageActionHandler) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The preview is three quarters of the screen width tall, so a 360dp-wide screen gives a
        // 270dp-tall preview. Its previewUrl and cacheKey are the item's image and id, and its
        // playing flag comes from the item itself.
        MotionPreview(
            state = rememberMotionPreviewState(collage.isPlaying, 1f, collage.previewUrl, collage.videoUrl, collage.cacheKey),
            player = player,
            modifier = Modifier.fillMaxWidth().height((screenInfo.widthDp * 3 / 4).dp).clip(RoundedCornerShape(16.dp))
                .background(ReviveColors.cardBackground).clickable { onPlayClick(collage) },
        ) {
            // The still image sits inside the preview, cropped to fill it, with the motion's title
            // as its content description.
            AsyncImage(collage.image, collage.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title column all the width the marks leave, which pushes the
            // PRO, animate and favourite texts to the right edge.
            Column(Modifier.weight(1f)) {
                Text(collage.title, color = ReviveColors.primaryText, fontWeight = FontWeight.Bold)
                Text(collage.description, color = ReviveColors.SecondaryText)
            }
            // The PRO mark appears only for items flagged isPro.
            if (collage.isPro) Text(stringResource(R.string.text_pro), Modifier.padding(8.dp), color = ReviveColors.accent)
            // Animate navigates directly to the collage screen with the card's description, which
            // for items built by toFeedItem is the collection's title.
            Text(
                stringResource(R.string.text_animate),
                Modifier.clickable { navigator.navigate(CollageScreenDestination.buildRoute(collage.description)) }.padding(8.dp),
                color = ReviveColors.accent,
            )
            // The label follows the item's current isFavourite, but the tap only reports the item,
            // so the label flips once the caller supplies an updated item.
            Text(
                stringResource(if (collage.isFavourite) R.string.text_favourite_on else R.string.text_favourite_off),
                Modifier.clickable { onFavouritesClick(collage) }.padding(8.dp),
                color = ReviveColors.accent,
            )
        }
    }
}

/** The gradient line between two cards of the feed. */
@Composable
fun GradientCollageDivider() {
    // A 1dp line, inset 16dp on each side, that fades from GradientStart at both ends to the
    // accent colour in the middle.
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(1.dp)
            .background(Brush.horizontalGradient(listOf(ReviveColors.GradientStart, ReviveColors.accent, ReviveColors.GradientStart))),
    )
}
