package ui.imagepicker

import content.ImageContent

/**
 * One-off effects for the screen; preview navigation carries the chosen content with it.
 */
internal sealed interface ScreenEffect : mvi.UiEffect {
    data class NavigateToPreviewScreen(
        val imageContent: ImageContent,
    ) : ScreenEffect

    object Dismissed : ScreenEffect

    object NavigateBack : ScreenEffect

    data class ShowErrorDialog(
        val error: Exception,
    ) : ScreenEffect

    object Finish : ScreenEffect
}
