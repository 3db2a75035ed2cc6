package savedclipsactions

import app.feature.savedclips.SetClipsStateReducer
import kotlinx.coroutines.CoroutineScope
import revive.app.feature.profile.clips.presentation.SavedClipsViewModel

/** Loads the saved clips and shows them, or the empty state when there are none. */
class LoadSavedClipsJob(val viewModel: SavedClipsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(SetClipsStateReducer(viewModel.repository.load()))
    }
}
