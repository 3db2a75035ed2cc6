/*
 * Loads the motions for the screen's tag into a screen state and reduces user actions on that
 * state. It also emits one-off effects that open the preview or the paywall. Every action and
 * reducer works on the loaded DisplayContent only. Opening a photo picks the focused motion, or
 * else the preselected one. A pro motion without an active subscription parks the photo in pending
 * until the paywall closes.
 */
package revive.app.feature.collage.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.content.ActiveState
import app.mivifen.flags.DuetFlags
import app.motion.model.MotionFeed.CollageActionHandler
import app.motion.model.MotionRepository
import app.preview.Preview
import app.screen.PreviewEffect
import app.screen.ScreenAction
import app.screen.ScreenState
import app.selection.SelectionMode
import app.tooltip.HighlightState
import app.ui.text.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import gallery.GalleryItemState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.MediaItem
import revive.app.R

/**
 * The collage screen: the motions of its tag, the photo tabs, the selection mode and the tooltip on the
 * "animate with friends" switch. A picked photo opens the preview with the chosen motion; a pro motion
 * without a subscription opens the paywall first, and the preview follows once the user subscribes.
 */
@HiltViewModel
class CollageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    motionRepository: MotionRepository,
    private val duetFlags: DuetFlags,
    private val billingRepository: BillingRepository,
) : ViewModel() {
    /**
     * The state stays Loading until the load in init finishes and then becomes DisplayContent or
     * Error.
     */
    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val state: StateFlow<ScreenState> = mutableState

    /**
     * Effects are one-off: each is received by a single collector, and the buffer holds them while
     * nothing is collecting. trySend drops an effect only when the buffer is full.
     */
    private val effectChannel = Channel<PreviewEffect>(Channel.BUFFERED)
    val effects: Flow<PreviewEffect> = effectChannel.receiveAsFlow()

    /** The photo picked while the paywall is open. */
    private var pending: GalleryItemState? = null

    init {
        // Billing is connected here, ahead of open(), which reads the repository's subscription
        // state.
        billingRepository.connect()
        viewModelScope.launch {
            mutableState.value = try {
                // A missing tag argument becomes an empty tag. The first motion is preselected, or
                // none if the list is empty. Any exception from the load ends in the Error state.
                val motions = motionRepository.motions(savedStateHandle.get<String>("tag").orEmpty())
                ScreenState.DisplayContent(motions, duetFlags.isMivifenEnabled).copy(preSelectedMotionId = motions.firstOrNull()?.key)
            } catch (e: Exception) {
                ScreenState.Error(exception = e)
            }
        }
    }

    fun onAction(action: ScreenAction) {
        // Actions that arrive before the content has loaded, or after an error, are ignored.
        val content = mutableState.value as? ScreenState.DisplayContent ?: return
        when (action) {
            is ScreenAction.OnTabSelected -> update {
                // Only the tapped tab is marked selected. Index 0 shows the user's gallery, and
                // every other index shows the popular photos.
                it.copy(
                    tabItems = it.tabItems.mapIndexed { index, tab -> tab.copy(isSelected = index == action.index) },
                    activeState = if (action.index == 0) ActiveState.USER_GALLERY else ActiveState.POPULAR,
                )
            }
            is ScreenAction.MotionFocused -> update { it.copy(selectedMotionId = action.motion.key) }
            is ScreenAction.MotionPreSelected -> update { it.copy(preSelectedMotionId = action.motion.key) }
            is ScreenAction.CollageSwitchCoordinatesReceived -> if (content.mivifenEnabled && content.tooltipLayoutState == HighlightState.Idle) {
                // The tooltip appears only while the feature flag is on and no tooltip is up.
                // After Dismiss sets it back to Idle, the next coordinates show it again.
                update {
                    it.copy(tooltipLayoutState = HighlightState.Highlight(
                        action.coordinates,
                        UiText(R.string.tooltip_animate_with_friends_title),
                        UiText(R.string.tooltip_animate_with_friends_message),
                    ))
                }
            }
            ScreenAction.Dismiss -> update { it.copy(tooltipLayoutState = HighlightState.Idle) }
            is ScreenAction.ContentSelected -> when (val mode = content.selectionMode) {
                // While several photos may be picked, a photo joins the collage instead of opening the preview.
                is SelectionMode.MultiSelect -> action.model.uri?.let { uri ->
                    update { it.copy(selectionMode = SelectionMode.MultiSelect(mode.selected + MediaItem.Photo(uri.lastPathSegment?.toLongOrNull() ?: 0L, uri.path.orEmpty(), uri))) }
                }
                else -> open(content, action.model)
            }
            is ScreenAction.CollagePlaceholderClicked -> (content.selectionMode as? SelectionMode.MultiSelect)?.let { mode ->
                update { it.copy(selectionMode = SelectionMode.MultiSelect(mode.selected.filterIndexed { index, _ -> index != action.id })) }
            }
            // Submit opens the preview with the first picked photo only, as a UriItem. With
            // nothing picked, or outside multi-select, nothing happens.
            ScreenAction.Submit -> (content.selectionMode as? SelectionMode.MultiSelect)?.selected?.firstOrNull()?.let {
                open(content, GalleryItemState.UriItem(it.uri, true, 3))
            }
            is ScreenAction.SelectionModeChanged -> setMultiSelect(action.isMultiSelect)
            is ScreenAction.SubscriptionScreenClose -> {
                val photo = pending
                // pending is cleared before the check, so the parked photo is used at most once
                // and is dropped if the user closes the paywall without subscribing.
                pending = null
                if (action.didUserSubscribe && photo != null) open(content, photo)
            }
            else -> Unit
        }
    }

    /** Several photos may be picked while the "animate with friends" switch is on. */
    private fun setMultiSelect(enabled: Boolean) = update {
        // Switching the mode either way starts over with no photo picked.
        it.copy(selectionMode = if (enabled) SelectionMode.MultiSelect(emptyList()) else SelectionMode.Single(null))
    }

    private fun open(content: ScreenState.DisplayContent, photo: GalleryItemState) {
        // The focused motion wins over the preselected one. If neither key matches, the preview
        // opens with a null motion and no paywall check.
        val motion = content.motions.motion(content.selectedMotionId) ?: content.motions.motion(content.preSelectedMotionId)
        if (motion?.isPro == true && !billingRepository.subscriptionState.value.isActive) {
            // The photo waits here until SubscriptionScreenClose. A second pick before then
            // replaces it.
            pending = photo
            send(PreviewEffect.DisplayPaywall())
        } else {
            send(PreviewEffect.OpenPreviewScreen(Preview(photo, motion)))
        }
    }

    /**
     * Matches on the Long key kept in the state. A null id matches nothing, because keys are never
     * null.
     */
    private fun List<CollageActionHandler>.motion(id: Long?) = firstOrNull { it.key == id }

    /** The screen state keeps a motion by a Long key. */
    private val CollageActionHandler.key: Long get() = id.hashCode().toLong()

    /**
     * The reducer is skipped in Loading or Error, so an action applied then leaves that state in
     * place.
     */
    private fun update(reducer: (ScreenState.DisplayContent) -> ScreenState.DisplayContent) =
        mutableState.update { if (it is ScreenState.DisplayContent) reducer(it) else it }

    private fun send(effect: PreviewEffect) {
        effectChannel.trySend(effect)
    }
}
