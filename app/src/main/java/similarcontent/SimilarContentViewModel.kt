/*
 * Lists the other motions in the same category as the motion behind a stored processing result,
 * and turns a tap on one into a one-shot effect: the paywall for a pro motion without an active
 * subscription, otherwise processing the same photo with it. The tapped motion is remembered, so
 * subscribed can offer it again after the paywall.
 */
package similarcontent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.image.processing.args.ImageProcessingArguments
import app.motion.data.toFeedItem
import app.motion.model.MotionFeed.CollageActionHandler
import app.navigation.destinations.SimilarContentScreenDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import results.ProcessingResults

/**
 * The motions shown beside the one a result was made with; a chosen one (a pro one needs a subscription) animates the
 * same photo.
 */
@HiltViewModel
class SimilarContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    results: ProcessingResults,
    private val database: AppDatabase,
    private val billing: BillingRepository,
) : ViewModel() {
    /**
     * Looked up once, by the id in the screen's navigation arguments. When it is null, the list
     * stays empty and choose does nothing.
     */
    private val processed = results[SimilarContentScreenDestination.argsFrom(savedStateHandle).processingResultId]

    sealed interface Effect {
        data object Paywall : Effect
        data class Process(val arguments: ImageProcessingArguments) : Effect
    }

    private val _motions = MutableStateFlow<List<CollageActionHandler>>(emptyList())
    val motions: StateFlow<List<CollageActionHandler>> = _motions
    /**
     * Buffered, so an effect sent before the screen collects is kept. receiveAsFlow hands each
     * effect to one collector only.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()
    private var pending: CollageActionHandler? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Each missing link (no result, no stored motion, no category) leaves the list empty.
            // The feed then drops entries whose videoId equals the current motion id.
            val motionId = processed?.first?.motionId ?: return@launch
            val collectionId = database.profileDao().motion(motionId)?.categoryId ?: return@launch
            _motions.value = database.contentDao().motions(collectionId).filter { it.motion.videoId != motionId }.map { it.toFeedItem("") }
        }
    }

    /**
     * Returns before setting pending when there is no photo, so nothing can be retried later.
     */
    fun choose(motion: CollageActionHandler) {
        val photo = processed?.second ?: return
        pending = motion
        val effect = if (motion.isPro && !billing.subscriptionState.value.isActive) Effect.Paywall
        else Effect.Process(ImageProcessingArguments(motion.id, photo))
        _effects.trySend(effect)
    }

    /** After subscribing, the motion that opened the paywall is taken. */
    fun subscribed() {
        // Re-runs choose with the stored motion. If the subscription state still reads inactive,
        // this sends the paywall again.
        pending?.let(::choose)
    }
}
