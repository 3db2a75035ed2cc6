/*
 * Draws the saved clips screen from the view model's state and turns its one-shot effects into
 * navigation. The state picks a full-screen loader, an empty state whose action sends Back, or the
 * clip list, where a tap sends ClipClick with that clip. Effects coming back are handled by
 * onEffect, which opens the result screen for a clip or the explore screen.
 */
package app.feature.savedclips

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import clipslist.SavedClipsList
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import destinations.ExploreScreenDestination
import destinations.ResultScreenDestination
import emptystate.EmptyState
import kotlinx.coroutines.launch
import loading.FullScreenLoader
import logging.AppLogger as Logger
import resultinput.ClipResultInput
import revive.app.R
import revive.app.feature.profile.clips.presentation.SavedClipsViewModel
import savedclipsstate.SavedClipsEvent
import savedclipsstate.SavedClipsEffect
import savedclipsstate.SavedClipsState

@Composable
fun SavedClipsScreen(
    navigator: DestinationsNavigator,
    model: SavedClipsViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so the
    // layout keeps the last state it saw.
    val state by model.state.collectAsStateWithLifecycle()

    when (val current = state) {
        is SavedClipsState.Loading -> {
            FullScreenLoader()
        }

        is SavedClipsState.Empty -> {
            val icon = painterResource(R.drawable.ic_arrow_down)
            EmptyState(
                modifier = Modifier.fillMaxSize(),
                title = stringResource(R.string.profile_saved_clips_empty_title),
                description = stringResource(R.string.profile_saved_clips_empty_subtitle),
                icon = icon,
                actionLabel = stringResource(R.string.profile_action_explore),
                onAction = { model.sendEvent(SavedClipsEvent.Back) }
            )
        }

        is SavedClipsState.Clips -> {
            SavedClipsList(
                entities = current.clips,
                onSelect = { entity -> model.sendEvent(SavedClipsEvent.ClipClick(entity)) }
            )
        }
    }

    val viewEffects = model.effects
    // Remembered per navigator, so recompositions reuse the same handler until a different
    // navigator arrives.
    val onEffect: suspend (SavedClipsEffect) -> Unit = remember(navigator) {
        { effect ->
            when (effect) {
                is SavedClipsEffect.OpenResult -> {
                    val clip = effect.clip
                    // A clip without motion cannot open the result screen; the effect is only
                    // logged and dropped, so the tap has no visible result.
                    if (clip.motion == null) {
                        Logger.log("motion is null, can't navigate to result")
                    } else {
                        navigator.navigate(ResultScreenDestination(ClipResultInput(clip), null, false))
                    }
                }

                SavedClipsEffect.OpenExplore -> {
                    navigator.navigate(ExploreScreenDestination(false))
                }

                else -> Unit
            }
        }
    }

    // Effects are only collected while the screen is at least STARTED; each one is handled in its own coroutine.
    val lifecycleOwner = LocalLifecycleOwner.current
    val minActiveState = Lifecycle.State.STARTED
    val scope = rememberCoroutineScope()
    // The constant key starts the collection once when the screen enters composition; it is
    // cancelled when the screen leaves composition, not on recomposition.
    LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
        viewEffects.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect { effect ->
                scope.launch { onEffect(effect) }
            }
    }
}
