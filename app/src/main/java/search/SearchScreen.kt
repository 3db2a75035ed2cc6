/*
 * Shows a search screen driven by SearchViewModel. The screen reads the model's state flow and
 * draws one body per state: results, past requests, suggestions, a loading spinner, or nothing for
 * Idle. The search bar and the snackbar host are always drawn on top of that body. User input goes
 * back to the model only as SearchIntent values passed to model.dispatch. The model answers with
 * one-off events on its effects flow, and the screen turns them into navigation, snackbars,
 * keyboard hiding or focus requests. The keyboard controller, focus manager and focus requester
 * are shared by the effect handler, the state reactions and the search bar, so the model can steer
 * focus.
 */
package search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.analytics.LocalAnalytics
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as Navigator
import app.navigation.destinations.CarouselScreen
import app.theme.ThemePalette
import app.ui.snackbar.AppSnackbarHost
import app.ui.snackbar.rememberSnackbarHostState
import app.ui.util.LoadingIndicator
import app.ui.util.ScreenScaffold
import carousel.CarouselSource
import collage.CollageAction
import kotlinx.coroutines.launch
import revive.app.R
import revive.app.feature.search.vm.SearchViewModel
import searchui.SearchEffect
import searchui.SearchEvent as SearchIntent
import searchui.SearchState
import mvi.dispatch
import model.SearchQuery
import suggestions.SearchSuggestions

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchScreen(
    navigator: Navigator,
    model: SearchViewModel = viewModel(),
) {
    val analytics = LocalAnalytics.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions; the same instance is given to
    // SearchBar and used by the FocusSearchField effect, so requestFocus only works once SearchBar
    // has attached it.
    val focusRequester = remember { FocusRequester() }

    // Every new state from the model triggers a recomposition that re-runs the when below and the
    // state-keyed effect.
    val state by model.state.collectAsState()
    val snackbarHostState = rememberSnackbarHostState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Coroutines launched in this scope end only when the screen leaves composition, not when the
    // lifecycle drops below STARTED, so an effect already being handled is not cut off by that
    // lifecycle change.
    val scope = rememberCoroutineScope()

    // Effects are collected only while the screen is at least STARTED; each one is handled in its own coroutine
    LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
        // The constant key means this collector starts once and is not restarted by recomposition.
        model.effects.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { effect ->
            scope.launch {
                when (effect) {
                    // The keyboard is hidden before navigating so it does not stay open over the
                    // next screen.
                    SearchEffect.NavigateBack -> {
                        keyboardController?.hide()
                        navigator.navigateUp()
                    }
                    is SearchEffect.OpenCollage -> {
                        keyboardController?.hide()
                        // The collage's id and category id build the carousel source, and the
                        // query that produced the result is passed along with it.
                        navigator.navigate(
                            CarouselScreen.destination(
                                CarouselSource.Collage(effect.collage.id, effect.collage.categoryId),
                                true,
                                false,
                                effect.query,
                            )
                        )
                    }
                    // showSnackbar suspends until the snackbar is dismissed, which is why each
                    // effect runs in its own launched coroutine instead of holding up the
                    // collector.
                    SearchEffect.SearchFailed -> {
                        snackbarHostState.showSnackbar(context.getString(R.string.text_something_went_wrong))
                    }
                    // A failed load shows the same generic message as a failed search.
                    SearchEffect.LoadFailed -> {
                        snackbarHostState.showSnackbar(context.getString(R.string.text_something_went_wrong))
                    }
                    SearchEffect.FocusSearchField -> {
                        focusRequester.requestFocus()
                    }
                }
            }
        }
    }

    // This runs again on every state change; force = true clears focus even when the focused
    // element would otherwise keep it.
    LaunchedEffect(state) {
        if (state is SearchState.Loading) {
            focusManager.clearFocus(force = true)
        }
    }

    ScreenScaffold {
        Box(modifier = Modifier.statusBarsPadding().fillMaxSize()) {
            val palette = ThemePalette.palette

            // The state is copied into a local val so the branches can smart-cast it, which a
            // delegated property does not allow.
            when (val currentState = state) {
                // In the Idle state nothing is drawn below the search bar.
                SearchState.Idle -> {
                }
                is SearchState.Results -> {
                    // Each collage card action maps one-to-one to an intent, and SearchResults
                    // decides when to ask for more through onLoadMore.
                    SearchResults(
                        items = currentState.items,
                        query = currentState.query(),
                        onAction = { action ->

                            when (action) {
                                is CollageAction.Open -> {
                                    model.dispatch(SearchIntent.SelectCollage(action.value))
                                }
                                is CollageAction.Preview -> {
                                    model.dispatch(SearchIntent.OpenPreview(action.value))
                                }
                                is CollageAction.Share -> {
                                    model.dispatch(SearchIntent.ShareCollage(action.value))
                                }
                            }
                        },
                        onLoadMore = { model.dispatch(SearchIntent.LoadMore) },
                        modifier = Modifier.padding(horizontal = 8.dp).fillMaxSize().navigationBarsPadding(),
                    )
                }
                is SearchState.Requests -> {
                    // Selecting, removing or clearing stored requests is left entirely to the
                    // model through intents.
                    RequestsScreen(
                        requests = currentState.requests(),
                        onRequestSelected = { request -> model.dispatch(SearchIntent.SelectRequest(request)) },
                        onClearRequestsClicked = { model.dispatch(SearchIntent.ClearRequests) },
                        onRemoveRequestClicked = { request -> model.dispatch(SearchIntent.RemoveRequest(request)) },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                SearchState.Loading -> {
                    // hide is called during composition, so it runs on every recomposition while
                    // the state is Loading.
                    keyboardController?.hide()
                    LoadingIndicator(
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
                is SearchState.Suggestions -> {
                    // Focus is cleared before dispatching so the keyboard closes as soon as a
                    // suggestion is chosen.
                    SearchSuggestions(
                        items = currentState.suggestions,
                        onSelect = { suggestion ->
                            focusManager.clearFocus()
                            model.dispatch(SearchIntent.SelectSuggestion(suggestion))
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                else -> Unit
            }

            // The search bar comes after the body in the Box so it is drawn over it. Its text
            // comes from state.query(), so the field shows the model's query, and each edit is
            // sent back as ChangeQuery.
            SearchBar(
                modifier = Modifier.background(
                    brush = SolidColor(palette.background),
                    shape = RoundedCornerShape(bottomStart = 32.dp, bottomEnd = 32.dp),
                ),
                searchQuery = state.query(),
                hint = stringResource(R.string.search_field_hint),
                focusRequester = focusRequester,
                onHasFocus = { analytics.track("search_field_tap", false) },
                onTextChanged = { query -> model.dispatch(SearchIntent.ChangeQuery(query)) },
                onClear = { model.dispatch(SearchIntent.ClearQuery) },
                onSearchClicked = { query -> keyboardController?.let { SearchSubmitHandler(it, model).invoke(SearchQuery(query)) } },
                onBackClicked = { model.dispatch(SearchIntent.NavigateBack) },
            )

            // Placed last so snackbars overlay both the body and the search bar.
            AppSnackbarHost(
                state = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding(),
            )
        }
    }

    // The Unit key runs this once each time the screen enters composition: it sets the page id,
    // tracks the open event, then shows the keyboard so typing can start at once.
    LaunchedEffect(Unit) {
        analytics.pageInfo.pageId = 6
        analytics.track("search_page_open", false)
        keyboardController?.show()
    }
}
