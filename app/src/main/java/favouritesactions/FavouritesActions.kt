/*
 * Small function objects that the favourites view model runs. Effect producers return a
 * FavouritesEffect. Jobs are suspend functions that reach into the view model's repository,
 * favouriteRepository, setState and sendEffect. None of the jobs uses the CoroutineScope passed
 * in.
 */
package favouritesactions

import db.MotionView
import favouritescontract.FavouritesEffect
import favouritescontract.FavouritesState
import kotlinx.coroutines.CoroutineScope
import revive.app.feature.profile.favourites.presentation.FavouritesViewModel

object FavouritesBackEffect : () -> FavouritesEffect {
    override fun invoke(): FavouritesEffect = FavouritesEffect.OpenExplore
}

class ItemRemovedEffect(val item: MotionView) : () -> FavouritesEffect {
    override fun invoke(): FavouritesEffect = FavouritesEffect.ItemRemoved(item)
}

class LoadFavouritesJob(val viewModel: FavouritesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces any current state with Loaded, even when the list is empty.
        val items = viewModel.repository.load()
        viewModel.setState { FavouritesState.Loaded(items) }
    }
}

class OpenFavouriteJob(val viewModel: FavouritesViewModel, val item: MotionView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEffect { FavouritesEffect.OpenContent(item) }
    }
}

/** Unmarks the favourite and takes it off the list shown. */
class RemoveFavouriteJob(val viewModel: FavouritesViewModel, val item: MotionView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The database write comes first. If it throws, the list shown stays unchanged.
        viewModel.favouriteRepository.setFavourite(item, false)
        // Only a Loaded state loses the item, and minus drops the first element equal to it by
        // data-class equality. Any other state is kept as is.
        viewModel.setState { state -> if (state is FavouritesState.Loaded) FavouritesState.Loaded(state.items - item) else state }
    }
}

class RestoreFavouriteJob(val viewModel: FavouritesViewModel, val item: MotionView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks the motion favourite again but leaves the state alone. The list shows it only
        // after the next LoadFavouritesJob.
        viewModel.favouriteRepository.setFavourite(item, true)
    }
}
