/*
 * Runs the search screen as moves between Initial (recent searches), Suggestions (typed text with
 * tag hints), Loading and Loaded (paged results). Typed text goes through a debouncer to the
 * catalogue's tag search, and its results are merged into Suggestions. A submitted term is trimmed
 * into searchedQuery, saved to the store, and loaded by the paginator through refreshTrigger. The
 * paginator builds its first key from searchedQuery when a refresh runs. From init, flows for
 * presets, saved collage results and stored requests are collected in viewModelScope and folded
 * into the state.
 */
package revive.app.feature.search.vm

import analytics.Analytics

import androidx.lifecycle.viewModelScope

import catalog.CatalogSource
import catalog.DefaultCatalogSource

import collection.CollectionRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import debounce.Debouncer

import favorites.FavoritesRepository

import feed.Feed

import history.SearchStore

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import logging.AppLogger

import mvi.MviViewModel

import paging.Paginator

import searchpage.SearchPageKey

import searchui.SearchEffect
import searchui.SearchEvent
import searchui.SearchState

import tags.Tag

@HiltViewModel
class SearchViewModel @Inject constructor(
    catalogSource: DefaultCatalogSource,
    val collectionRepository: CollectionRepository,
    val analytics: Analytics,
    val favorites: FavoritesRepository,
    val store: SearchStore,
) : MviViewModel<SearchState, SearchEvent, SearchEffect>(SearchState.Initial()) {
    /**
     * Stays null until init builds it. LoadNextPage and refreshTrigger reach it only through ?.,
     * so calls made before then do nothing.
     */
    var paginator: Paginator<SearchPageKey, Feed.Item>? = null

    val catalogSource: CatalogSource = catalogSource

    /**
     * Submitted text is passed to catalogSource.search after the delay; the outcomes arrive on
     * queryDebouncer.results, which init collects.
     */
    val queryDebouncer = Debouncer<String, Result<List<Tag>>>(250L, catalogSource::search)

    /**
     * Starts empty and then holds the tags of each preset emission from catalogSource.presets().
     */
    val presetTags = MutableStateFlow<List<Tag>>(emptyList())

    /**
     * A zero-delay Debouncer gives refreshes a job that blank input can cancel. When no
     * paginator exists yet, a submitted refresh does nothing.
     */
    val refreshTrigger = Debouncer<Unit, Unit>(0L) { paginator?.refresh() }

    /** The query whose results are paged. */
    private var searchedQuery = ""

    init {
        // Queued as an event, so store.load() runs through handleEvent like any other request.
        sendEvent(SearchEvent.Initialize)

        catalogSource.presets()
            .map { presets -> presets.tags }
            .onEach(presetTags::emit)
            .launchIn(viewModelScope)

        collectionRepository.savedResult()
            .onEach { result ->
                setState { state ->
                    if (state is SearchState.Loaded) {
                        // Only a Loaded state carries collageId, so a result that arrives in any
                        // other state is dropped; a null result clears the id.
                        state.copy(collageId = result?.collageResultKey)
                    } else {
                        state
                    }
                }
            }
            .launchIn(viewModelScope)

        // The results of the searched query come in page after page; the first replaces what was shown.
        paginator = Paginator(
            firstKey = { SearchPageKey(searchedQuery) },
            load = catalogSource::motions,
            onPage = { items, first ->
                setState { state ->
                    if (first || state !is SearchState.Loaded) SearchState.Loaded(searchedQuery, items)
                    else state.copy(items = state.items + items)
                }
            },
            onError = { error ->
                AppLogger.log(error, "search results of $searchedQuery not loaded")
                if (state.value is SearchState.Loading) {
                    // A failure while still Loading means no page of this search arrived. The
                    // screen goes back to Initial with the searched text and reports SearchFailed.
                    // A failure on a later page keeps the items already loaded and only reports
                    // LoadFailed.
                    setState { SearchState.Initial(query = searchedQuery) }
                    sendEffect { SearchEffect.SearchFailed }
                } else {
                    sendEffect { SearchEffect.LoadFailed }
                }
            },
        )

        // Typed text gets the catalogue's tags as suggestions.
        queryDebouncer.results
            .onEach { result ->
                result
                    .onSuccess { tags -> setState { if (it is SearchState.Suggestions) it.copy(suggestions = tags) else it } }
                    .onFailure { sendEffect { SearchEffect.SearchFailed } }
            }
            .launchIn(viewModelScope)

        // The recent searches are shown while there is no query.
        combine(state, store.requests) { state, requests -> state to requests }
            .onEach { (state, requests) ->
                if (state is SearchState.Initial && state.requests != requests) {
                    // The outer check skips the update when the list is unchanged. Because
                    // setState feeds back into state, this combine sees its own update, and after
                    // the copy the lists match, so it stops. The inner check repeats the type test
                    // because the state may have changed since the emission.
                    setState { if (it is SearchState.Initial) it.copy(requests = requests) else it }
                }
            }
            .launchIn(viewModelScope)
    }

    override suspend fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.UpBackPress -> {
                sendEffect { SearchEffect.NavigateBack }
            }

            is SearchEvent.UpdateQuery -> {
                val query = event.query
                // A blank query cancels the pending suggestion job and returns to Initial, keeping
                // the typed text, for example spaces, as the query.
                if (query.isBlank()) {
                    queryDebouncer.job?.cancel()
                    setState { SearchState.Initial(query = query) }
                } else {
                    // Suggestions already shown are kept until the new result arrives; coming from
                    // any other state the list starts empty.
                    setState { SearchState.Suggestions(query, (it as? SearchState.Suggestions)?.suggestions.orEmpty()) }
                    viewModelScope.launch { queryDebouncer.submit(query) }
                }
            }

            is SearchEvent.TrySearchByTag -> {
                search(event.query, 3)
            }

            is SearchEvent.UpdateTagName -> {
                search(event.query, 2)
            }

            is SearchEvent.Retry -> {
                viewModelScope.launch { refreshTrigger.submit(Unit) }
            }

            is SearchEvent.ItemClick -> {
                val item = event.item
                viewModelScope.launch { sendEffect { SearchEffect.OpenItem(item) } }
            }

            is SearchEvent.FavoriteClick -> {
                val item = event.item
                viewModelScope.launch { favorites.toggle(item) }
            }

            is SearchEvent.TapTag -> {
                search(event.tag, 1)
            }

            is SearchEvent.SuggestionClick -> {
                val suggestion = event.suggestion
                viewModelScope.launch { catalogSource.selectSuggestion(suggestion) }
                // The chosen tag is searched as a submitted term is.
                search(suggestion.name, 3)
            }

            is SearchEvent.Initialize -> {
                viewModelScope.launch { store.load() }
            }

            is SearchEvent.LoadNextPage -> {
                // Nothing to load when the current key has no tag name.
                if (!paginator?.currentKey?.tagName.isNullOrEmpty()) {
                    AppLogger.debug("loading next page, currentKey: ${paginator?.currentKey}")
                    paginator?.loadNext()
                }
            }

            is SearchEvent.ShowImageDetails -> {
                val item = event.item
                viewModelScope.launch { store.markViewed(item) }
                // The selection is recorded only on Loaded; in other states only the viewed mark
                // is stored.
                val itemsLoaded = state.value as? SearchState.Loaded
                if (itemsLoaded != null) {
                    setState { itemsLoaded.copy(selectedItem = event.item) }
                }
            }

            is SearchEvent.SelectRequest -> {
                search(event.request, 3)
            }

            is SearchEvent.RemoveRequest -> {
                store.remove(event.request)
            }

            is SearchEvent.ClearRequests -> {
                store.clear()
            }

            is SearchEvent.ClearQuery -> {
                // Goes through the blank-query path, so the suggestion job is cancelled and the
                // state becomes Initial with an empty query before the field is focused.
                handleEvent(SearchEvent.UpdateQuery(""))
                sendEffect { SearchEffect.FocusSearchField }
            }

            // Nothing on the search screen shares a result.
            is SearchEvent.ShareCollage -> Unit
        }
    }

    /**
     * Shared by tag taps, suggestion clicks, history picks and submitted terms; source is passed
     * to store.saveQuery unchanged. A blank query cancels any pending refresh and returns to
     * Initial. Otherwise the trimmed text becomes searchedQuery before the state turns Loading, so
     * the paginator's first key and the onError check see the new search. The untrimmed text is
     * what gets saved: "  cats " loads pages for "cats" but is saved as "  cats ".
     */
    fun search(query: String, source: Int) {
        if (query.isBlank()) {
            refreshTrigger.job?.cancel()
            setState { SearchState.Initial(query = query) }
        } else {
            searchedQuery = query.trim()
            setState { SearchState.Loading }
            viewModelScope.launch {
                store.saveQuery(query, source)
                // The refresh is submitted only after saveQuery returns, so loading starts once
                // the request has been stored.
                refreshTrigger.submit(Unit)
            }
        }
    }
}
