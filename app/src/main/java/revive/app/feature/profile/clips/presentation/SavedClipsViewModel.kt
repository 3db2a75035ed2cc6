/*
 * Runs the saved clips screen. It starts in Loading and asks for the first load when created.
 * handleEvent launches LoadSavedClipsJob with the view model itself to do the loading. Clip clicks
 * log an analytics tap when the clip has content and then emit a selection effect. Back only emits
 * an effect to clear the selection, so handleEvent changes no state on its own.
 */
package revive.app.feature.profile.clips.presentation

import analytics.Analytics
import analyticsparams.CategoryParams
import analyticsparams.ContentParams
import androidx.compose.ui.platform.x_2
import androidx.lifecycle.viewModelScope
import contentsource.ContentSourceNames
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.feature.savedclips.ClearSelectionAction
import app.feature.savedclips.ClipSelectedAction
import savedclipsactions.LoadSavedClipsJob
import savedclipsstate.SavedClipsEffect
import savedclipsstate.SavedClipsEvent
import savedclipsstate.SavedClipsState
import savedclipsdata.SavedClipsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Both dependencies are public properties, and LoadSavedClipsJob is handed the whole view model
 * rather than either one.
 */
@HiltViewModel
class SavedClipsViewModel @Inject constructor(
    val repository: SavedClipsRepository,
    val analytics: Analytics,
) : MviViewModel<SavedClipsState, SavedClipsEvent, SavedClipsEffect>(
    initialState = SavedClipsState.Loading,
) {

    init {
        // The first load is requested on creation, so the state stays Loading until
        // LoadSavedClipsJob replaces it.
        sendEvent(SavedClipsEvent.Load)
    }

    override suspend fun handleEvent(event: SavedClipsEvent) {
        when (event) {
            is SavedClipsEvent.Load -> {
                // The job is launched and not awaited, so each Load event starts another job, and
                // repeated Loads can overlap.
                viewModelScope.launch(block = LoadSavedClipsJob(this@SavedClipsViewModel))
            }

            is SavedClipsEvent.ClipClick -> {
                val savedClip = event.clip

                // Clips with no content skip analytics but are still selected below.
                savedClip.content?.let { content ->
                    val contentParams = ContentParams(content)
                    val categoryId = content.categoryId
                    // categoryParams feeds only the content_labels value, and its other arguments
                    // are fixed as null and false here.
                    val categoryParams = CategoryParams(categoryId, null, false, false)
                    // The session is read at click time, so session_id and content_source reflect
                    // whatever the shared session holds then, as set by other screens.
                    val session = analytics.session

                    // content_hash repeats the content id. The category title and search query are
                    // always sent as null.
                    analytics.client.tracker.track(
                        "profile_saved_clips_content_tap",
                        x_2.i(
                            mapOf(
                                "session_id" to session.sessionId,
                                "content_type" to "animation",
                                "content_source" to ContentSourceNames.nameOf(session.contentSource),
                                "content_id" to contentParams.id,
                                "content_title" to contentParams.title,
                                "content_hash" to contentParams.id,
                                "content_category_id" to categoryId,
                                "content_category_title" to null,
                                "content_search_query" to null,
                                "content_labels" to Analytics.contentLabels(contentParams, categoryParams),
                            ),
                        ),
                    )
                }

                // Sent for every click, whether or not the tap event was tracked.
                sendEffect(ClipSelectedAction(savedClip))
            }

            is SavedClipsEvent.Back -> {
                // Back is turned straight into an effect, and the current state is left as it is.
                sendEffect(ClearSelectionAction)
            }
        }
    }
}
