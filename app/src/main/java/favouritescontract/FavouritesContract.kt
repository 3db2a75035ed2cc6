/*
 * The favourites screen's state, the events its UI sends, and the one-off effects it receives.
 */
package favouritescontract

import db.MotionView

sealed interface FavouritesState {
    data object Loading : FavouritesState
    data class Loaded(val items: List<MotionView>) : FavouritesState
}

sealed interface FavouritesEvent {
    data object Load : FavouritesEvent
    data class ContentClick(val item: MotionView) : FavouritesEvent

    /** The empty state's "explore" action. */
    data object Back : FavouritesEvent
    /**
     * Unmarks the favourite. The ItemRemoved effect then lets the screen send ItemRestore.
     */
    data class ItemRemove(val item: MotionView) : FavouritesEvent
    /**
     * Restores the mark in the database only, and does not change the list shown.
     */
    data class ItemRestore(val item: MotionView) : FavouritesEvent
}

sealed interface FavouritesEffect {
    data object OpenExplore : FavouritesEffect
    data class OpenContent(val item: MotionView) : FavouritesEffect

    /** A favourite was removed; the screen offers to restore it. */
    data class ItemRemoved(val item: MotionView) : FavouritesEffect
}
