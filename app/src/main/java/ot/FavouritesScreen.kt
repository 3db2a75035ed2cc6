/*
 * Draws the favourites page from FavouritesViewModel state and turns its effects into navigation
 * and snackbars. Taps only send events; the view model answers with effects that open the explore
 * or carousel screens or report a removal. A removal shows an undo snackbar, and tapping undo
 * sends the item back as a restore event.
 */
package ot

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.destinations.CarouselScreen
import app.theme.ReviveColors
import carousel.CarouselSource
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import destinations.ExploreScreenDestination
import emptystate.EmptyState
import favouritescontract.FavouritesEffect
import favouritescontract.FavouritesEvent
import favouritescontract.FavouritesState
import loading.FullScreenLoader
import revive.app.R
import revive.app.feature.profile.favourites.presentation.FavouritesViewModel
import settings.screen.observeWithLifecycle

/** The profile's favourites page: the favourite motions, each of which can be removed (and restored from the snackbar). */
@Composable
fun FavouritesScreen(navigator: DestinationsNavigator, model: FavouritesViewModel = hiltViewModel()) {
    val state by model.state.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Captured during composition because the effect handler below runs outside it and needs plain
    // getString.
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) {
        // Copying the delegated state into a local lets the Loaded branch smart-cast it.
        when (val current = state) {
            FavouritesState.Loading -> FullScreenLoader()
            is FavouritesState.Loaded -> if (current.items.isEmpty()) {
                // The empty page's action sends Back; any navigation follows from the view model's
                // effect.
                EmptyState(
                    modifier = Modifier.fillMaxSize(),
                    title = stringResource(R.string.profile_favourites_empty_title),
                    description = stringResource(R.string.profile_favourites_empty_subtitle),
                    icon = painterResource(R.drawable.ic_arrow_down),
                    actionLabel = stringResource(R.string.profile_action_explore),
                    onAction = { model.sendEvent(FavouritesEvent.Back) },
                )
            } else {
                LazyColumn {
                    // Keys must be unique, so two favourites with the same video id would make the
                    // list throw; the keys also keep each row's identity across removal and
                    // restore.
                    items(current.items, key = { it.motion.videoId }) { item ->
                        Row(Modifier.fillMaxWidth().clickable { model.sendEvent(FavouritesEvent.ContentClick(item)) }.padding(start = 16.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) lets the title take the free width and pushes the heart
                            // icon to the row's end.
                            Text(item.motion.title, Modifier.weight(1f), color = ReviveColors.primaryText)
                            // The heart removes the item; its own click handler takes the tap, so
                            // the row's ContentClick does not fire.
                            IconButton(onClick = { model.sendEvent(FavouritesEvent.ItemRemove(item)) }) {
                                Icon(Icons.Filled.Favorite, stringResource(R.string.profile_favourite_remove), tint = ReviveColors.accent)
                            }
                        }
                    }
                }
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
    model.effects.observeWithLifecycle { effect ->
        when (effect) {
            // OpenExplore opens the explore screen; OpenContent opens the carousel on a collage
            // source built from the item's video id and category id.
            FavouritesEffect.OpenExplore -> navigator.navigate(ExploreScreenDestination(false))
            is FavouritesEffect.OpenContent -> navigator.navigate(
                CarouselScreen.destination(CarouselSource.Collage(effect.item.motion.videoId, effect.item.categoryId), true, false, null)
            )
            is FavouritesEffect.ItemRemoved -> {
                // showSnackbar suspends until the snackbar is dismissed or its action is tapped;
                // SnackbarHostState queues a second call behind the one showing.
                val result = snackbarHostState.showSnackbar(context.getString(R.string.profile_favourite_removed), context.getString(R.string.action_undo))
                // Only an undo tap restores; a timeout or dismissal leaves the item removed.
                if (result == SnackbarResult.ActionPerformed) model.sendEvent(FavouritesEvent.ItemRestore(effect.item))
            }
        }
    }
}
