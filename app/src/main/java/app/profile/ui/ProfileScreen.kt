/*
 * Renders the profile screen: an action bar, then, once the view model's state is Content, a tab
 * row and a two-page pager that follows the selected tab. User input goes to the view model as
 * actions. The view model answers through state, which drives the tabs, and through one-off
 * effects, which close the screen or open settings. Swiping is off, so the pager moves only when
 * the selected tab changes.
 */
package app.profile.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import app.navigation.destinations.SettingsScreenDestination as Settings
import app.feature.savedclips.SavedClipsScreen
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as Navigator
import kotlinx.coroutines.launch
import ot.FavouritesScreen
import revive.app.R
import revive.app.feature.profile.presentation.ProfileViewModel
import rq.ActionBar
import profilecontract.ProfileEvent
import profilecontract.ProfileEffect
import profilecontract.ProfileState
import app.ui.zombify.BackButton
import ui.ProfileTabs
import ui.preview.MenuButton
import ui.preview.ScreenContainer

// ─── Constants ───────────────────────────────────────────────────────────────

const val HorizontalPadding = 16f

// ─── Composable ──────────────────────────────────────────────────────────────

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProfileScreen(
    navigator: Navigator,
    model: ProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state by model.state.collectAsState()
    // Jobs launched here outlive a restart of the tab effect, so a scroll is not cancelled when
    // that effect restarts.
    val scope = rememberCoroutineScope()

    val pagerState = rememberPagerState()

    // ── Render ────────────────────────────────────────────────────────────────

    ScreenContainer {
        Column {
            ActionBar(
                title = stringResource(R.string.profile_title),
                navigationIcon = {
                    BackButton(onClick = { model.sendEvent(ProfileEvent.Back) })
                },
                actions = {
                    MenuButton(onClick = { model.sendEvent(ProfileEvent.MenuClick) })
                }
            )
            // Copied to a local val because a delegated property cannot be smart cast to Content.
            val profileState = state
            if (profileState is ProfileState.Content) {
                // Keyed on the tab list, so a new list creates a new derived state and restarts
                // the scroll effect below. indexOfFirst gives -1 when no tab is selected.
                val selectedTab = remember(profileState.tabs) {
                    derivedStateOf { profileState.tabs.indexOfFirst { it.isSelected } }
                }
                ProfileTabs(
                    selectedIndex = selectedTab.value,
                    tabs = profileState.tabs,
                    onTabClick = { tabUiModel -> model.sendEvent(ProfileEvent.TabClick(tabUiModel)) }
                )
                // The page order must match the tab order, because the selected tab index is used
                // directly as the page index.
                HorizontalPager(
                    count = 2,
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                    key = { it },
                    userScrollEnabled = false
                ) { page ->
                    when (page) {
                        0 -> SavedClipsScreen(navigator)
                        1 -> FavouritesScreen(navigator)
                    }
                }
                // Keeps the pager on the selected tab.
                LaunchedEffect(selectedTab) {
                    // For example, if the second tab is selected, the index is 1 and the pager
                    // jumps to FavouritesScreen with no offset.
                    scope.launch {
                        pagerState.scrollToPage(selectedTab.value, 0f)
                    }
                }
            }
        }
    }

    // ── Side effects ──────────────────────────────────────────────────────────

    val onEffect: suspend (ProfileEffect) -> Unit = { effect ->
        when (effect) {
            ProfileEffect.Finish -> {
                val activity = androidx.compose.ui.platform.x_2.n(context)
                // The back stack is popped first, and the activity is finished only when the pop
                // returns false and an activity was found.
                if (!navigator.popBackStack() && activity != null) {
                    activity.finish()
                }
            }
            ProfileEffect.OpenRoute -> {
                navigator.navigate(Settings)
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // This scope is bound to the composition, not the lifecycle, so a running handler survives a
    // drop below STARTED.
    val effectScope = rememberCoroutineScope()

    // Effects are collected while the lifecycle is at least STARTED; each one is handled in its own coroutine.
    LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
        // With a constant key, one collector runs while the screen is composed, and it does not
        // wait for handlers, so a slow navigation does not delay later effects.
        model.effects
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect { effect ->
                effectScope.launch { onEffect(effect) }
            }
    }
}
