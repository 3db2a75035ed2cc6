/*
 * Defines the saved clips screen's states, the user events it sends and the one-time effects it
 * receives. Clips carries the loaded list, and Empty stands for a load that found none.
 */
package savedclipsstate

import clips.SavedClip

sealed interface SavedClipsState {
    data object Loading : SavedClipsState
    data object Empty : SavedClipsState
    data class Clips(val clips: List<SavedClip>) : SavedClipsState
}

sealed interface SavedClipsEvent {
    data object Load : SavedClipsEvent
    data class ClipClick(val clip: SavedClip) : SavedClipsEvent

    /** The empty state's "explore" action. */
    data object Back : SavedClipsEvent
}

sealed interface SavedClipsEffect {
    data class OpenResult(val clip: SavedClip) : SavedClipsEffect
    data object OpenExplore : SavedClipsEffect
}
