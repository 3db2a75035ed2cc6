package action

import gallery.GalleryItemState

/** What the user does on the voiceover photo picker. */
sealed interface ScreenAction {
    /** Close the picker. */
    data object Finish : ScreenAction

    /** Go back from the picker. */
    data object Back : ScreenAction

    data class TabSelected(val index: Int) : ScreenAction

    /** Take the photo with the camera. */
    data object CameraClicked : ScreenAction

    /** Open the system image picker again. */
    data object Retry : ScreenAction

    data class ContentSelected(val imageContent: GalleryItemState) : ScreenAction
}
