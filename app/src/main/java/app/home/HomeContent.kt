/*
 * Renders the home feed as a lazy list with a gradient overlay at the bottom. The list holds an
 * optional banner row, then one card per collage, with gradient dividers between cards. Screen
 * info and the shared player are read once from composition locals and passed to every card along
 * with the navigator and the click callbacks. The overlay comes after the list inside the
 * BoxScope, so it is drawn on top of the last rows.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as Navigator
import app.motion.model.MotionFeed.CollageActionHandler
import app.player.LocalExoPlayer
import app.theme.ReviveColors
import app.ui.EmptyBox
import app.ui.LocalScreenInfo

@Composable
fun BoxScope.HomeContent(
    navigator: Navigator,
    viewState: HomeContract.ViewState,
    listState: LazyListState,
    onFavouritesClick: (CollageActionHandler) -> Unit,
    onPlayClick: (CollageActionHandler) -> Unit,
    onBannerActionPerformed: (BannerItemAction) -> Unit,
) {
    val screenInfo = LocalScreenInfo.current
    val player = LocalExoPlayer.current
    val collages = viewState.collages
    LazyColumn(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        val hasBanners = viewState.banners.isNotEmpty()
        // The banner item is added only when banners exist, so an empty banner list leaves no
        // blank row at the top; its fixed key keeps its identity stable across recompositions.
        if (hasBanners) {
            item(key = "home_banners") {
                BannerSection(
                    viewState = viewState,
                    onBannerActionPerformed = onBannerActionPerformed
                )
            }
        }
        // Each key joins id, external id, title and small image URL, so a change to any of these
        // gives the item a new identity; LazyColumn requires keys to be unique within the list.
        items(
            items = collages,
            key = { "${it.id}_${it.collageExtId}_${it.title}_${it.smallImageUrl}" },
        ) { collageItem ->
            CollageCard(
                collage = collageItem,
                player = player,
                screenInfo = screenInfo,
                navigator = navigator,
                onPlayClick = onPlayClick,
                onFavouritesClick = onFavouritesClick,
            )
            // The check compares the current item with the list's last element using equals, so
            // the divider is left out after the final card; it runs only per item, so last() is
            // never reached on an empty list.
            if (collageItem != collages.last()) {
                GradientCollageDivider()
            }
        }
    }
    // Gradient fading out the bottom of the list
    EmptyBox(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height(200.dp)
            .background(
                Brush.verticalGradient(
                    0.5f to ReviveColors.GradientStart,
                    1f to ReviveColors.GradientEnd
                )
            )
    )
}
