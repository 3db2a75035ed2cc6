/*
 * Runs the favourites list. Creation sends a Load event, and handleEvent turns each event into
 * analytics, a launched job, an effect or a local state change. Jobs that receive the view model
 * do the loading, opening, removing and restoring. Removal and restore also update the screen at
 * once, without waiting for their jobs.
 */
package revive.app.feature.profile.favourites.presentation

import analytics.Analytics
import analyticsparams.CategoryParams
import analyticsparams.ContentParams
import androidx.lifecycle.viewModelScope
import favouritesactions.FavouritesBackEffect
import favouritesactions.ItemRemovedEffect
import favouritesactions.LoadFavouritesJob
import favouritesactions.OpenFavouriteJob
import favouritesactions.RemoveFavouriteJob
import favouritesactions.RestoreFavouriteJob
import favouritescontract.FavouritesEffect
import favouritescontract.FavouritesEvent
import favouritescontract.FavouritesState
import favouritesdata.FavouritesRepository
import kotlinx.coroutines.launch
import mvi.MviViewModel
import db.ProfileDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavouritesViewModel @Inject constructor(
    val repository: FavouritesRepository,
    val collectionRepository: ProfileDao,
    val favouriteRepository: FavouritesRepository,
    val analytics: Analytics,
) : MviViewModel<FavouritesState, FavouritesEvent, FavouritesEffect>(
    initialState = FavouritesState.Loading,
) {

    init {
        sendEvent(FavouritesEvent.Load)
    }

    override suspend fun handleEvent(event: FavouritesEvent) {
        when (event) {
            is FavouritesEvent.Load -> {
                viewModelScope.launch(block = LoadFavouritesJob(this@FavouritesViewModel))
            }

            is FavouritesEvent.ContentClick -> {
                val categoryId = event.item.categoryId
                // The collection may be missing, in which case contentInfo is null. The category
                // argument is always passed as null.
                val collection = collectionRepository.findCollection(categoryId)

                analytics.logContentTap(
                    category = null,
                    contentInfo = collection?.let { CategoryParams(it) },
                    content = ContentParams(event.item),
                    isSearchRelated = false,
                )

                viewModelScope.launch(block = OpenFavouriteJob(this@FavouritesViewModel, event.item))
            }

            is FavouritesEvent.Back -> {
                sendEffect(
                    FavouritesBackEffect,
                )
            }

            is FavouritesEvent.ItemRemove -> {
                val item = event.item

                viewModelScope.launch(block = RemoveFavouriteJob(this@FavouritesViewModel, item))

                // Sent right after the removal job is launched, so the effect goes out whatever
                // that job's outcome.
                sendEffect(
                    ItemRemovedEffect(item),
                )
            }

            is FavouritesEvent.ItemRestore -> {
                val item = event.item

                viewModelScope.launch(block = RestoreFavouriteJob(this@FavouritesViewModel, item))

                // The restore job has already been launched, so when the state is not Loaded only
                // the local list update is skipped.
                val loadedState = state.value as? FavouritesState.Loaded ?: return
                // The item is appended, so a restored item shows at the end of the list rather
                // than where it was. For example, items [A, C] plus B gives [A, C, B].
                setState { FavouritesState.Loaded(loadedState.items + item) }
            }
        }
    }
}
