package revive.app.feature.core.data.model.error

import app.ui.text.UiText
import revive.app.R

/**
 * An error the app shows to the user, with its title and description.
 */
sealed class ReviveError(val title: UiText, val description: UiText) : Exception() {
    class GeneralError : ReviveError(UiText(R.string.error_general_title), UiText(R.string.error_general_description))
    class NoFaceDetectedError : ReviveError(UiText(R.string.error_no_face_title), UiText(R.string.error_no_face_description))
    class NoNetworkError : ReviveError(UiText(R.string.error_no_network_title), UiText(R.string.error_no_network_description))
}
