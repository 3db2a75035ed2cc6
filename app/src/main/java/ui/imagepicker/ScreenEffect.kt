/*
 * One-off effects of the image picker: open the preview with content, dismiss, navigate back,
 * finish, or show an error dialog.
 */
package ui.imagepicker

import preview.PreviewContent

sealed interface ScreenEffect : app.mvi.UiEffect {
    data class NavigateToPreviewScreen(
        val imageContent: PreviewContent,
    ) : ScreenEffect

    object Dismissed : ScreenEffect

    object NavigateBack : ScreenEffect

    data class ShowErrorDialog(
        val error: Exception,
    ) : ScreenEffect

    object Finish : ScreenEffect
}
