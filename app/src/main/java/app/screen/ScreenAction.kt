/*
 * Lists every user intent the screen can send as a UiAction. Intents without data are singleton
 * objects, and intents with data are data classes that carry their payload. Because the interface
 * is sealed, a `when` over ScreenAction can be exhaustive with no else branch.
 */
package app.screen

import app.common.AnalyticsPayload
import app.model.carousel.DisplayStrategy
import gallery.GalleryItemState
import app.motion.model.MotionFeed
import app.mvi.UiAction
import androidx.compose.ui.layout.LayoutCoordinates

sealed interface ScreenAction : UiAction {
    object Reset : ScreenAction

    object Retry : ScreenAction

    object Refresh : ScreenAction

    object BackPressed : ScreenAction

    object Submit : ScreenAction

    object Cancel : ScreenAction

    object Confirm : ScreenAction

    object Skip : ScreenAction

    /**
     * Equality depends on the LayoutCoordinates instance, so a new layout pass gives a distinct
     * action.
     */
    data class CollageSwitchCoordinatesReceived(
        val coordinates: LayoutCoordinates,
    ) : ScreenAction

    data class CollagePlaceholderClicked(
        val id: Int,
    ) : ScreenAction

    data class OnTabSelected(
        val index: Int,
    ) : ScreenAction

    /** The "animate with friends" switch: several photos at once, or one. */
    data class SelectionModeChanged(
        val isMultiSelect: Boolean,
    ) : ScreenAction

    /**
     * Exception does not override equals, so two of these actions are equal only if they hold the
     * same exception object.
     */
    data class CantChooseImage(
        val exception: Exception,
    ) : ScreenAction

    object Dismiss : ScreenAction

    /**
     * Leaving out the argument means the permission is treated as granted.
     */
    data class TakePhotoClick(
        val isGranted: Boolean = true,
    ) : ScreenAction

    data class SubscriptionScreenClose(
        val didUserSubscribe: Boolean,
    ) : ScreenAction

    data class ContentSelected(
        val model: GalleryItemState,
    ) : ScreenAction

    data class AnalyticsEvent(
        val event: AnalyticsPayload,
    ) : ScreenAction

    /**
     * This and the next three actions all carry a MotionFeed.CollageActionHandler and differ only
     * in type.
     */
    data class MotionFocused(
        val motion: MotionFeed.CollageActionHandler,
    ) : ScreenAction

    data class MotionPreSelected(
        val motion: MotionFeed.CollageActionHandler,
    ) : ScreenAction

    data class ToggleFavourite(
        val motion: MotionFeed.CollageActionHandler,
    ) : ScreenAction

    data class ToggleIsPlaying(
        val motion: MotionFeed.CollageActionHandler,
    ) : ScreenAction

    /**
     * Carries the DisplayStrategy the screen is entered with.
     */
    data class EnterScreen(
        val displayStrategy: DisplayStrategy,
    ) : ScreenAction
}
