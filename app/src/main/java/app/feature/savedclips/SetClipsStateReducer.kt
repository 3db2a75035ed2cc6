/*
 * Replaces any current state with Empty for an empty clip list, otherwise with Clips holding that
 * list; the old state is ignored.
 */
package app.feature.savedclips

import clips.SavedClip
import savedclipsstate.SavedClipsState

class SetClipsStateReducer(val clips: List<SavedClip>) : (SavedClipsState) -> SavedClipsState {
    override fun invoke(current: SavedClipsState): SavedClipsState =
        if (clips.isEmpty()) {
            SavedClipsState.Empty
        } else {
            SavedClipsState.Clips(clips)
        }
}
