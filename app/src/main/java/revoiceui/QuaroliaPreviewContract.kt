package revoiceui

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted

/** The voiceover intro page: it stands for the camera permission that is not confirmed yet, and asks for it. */
sealed interface QuaroliaPreviewState {
    data object CameraNotPermitted : QuaroliaPreviewState
}

/** Where the intro goes once the user confirms. */
enum class QuaroliaNavigation { NavigateToPhotoPicker, NavigateToPermissionPage }

sealed interface QuaroliaPreviewEvent {
    data object Close : QuaroliaPreviewEvent
    data class GoToSettings(val skipPreview: Boolean) : QuaroliaPreviewEvent
    data class PhotoPicker(val permissionsGranted: Boolean) : QuaroliaPreviewEvent

    /** The screen's names for the same events: a confirm skips the request when the camera is granted. */
    @OptIn(ExperimentalPermissionsApi::class)
    companion object {
        fun OnConfirm(status: PermissionStatus) = GoToSettings(skipPreview = status.isGranted)
        fun UpdateCameraPermissionStatus(granted: Boolean) = PhotoPicker(granted)
    }
}

sealed interface QuaroliaPreviewEffect {
    data object NavigateUp : QuaroliaPreviewEffect
    data object NavigateToQuaroliaContent : QuaroliaPreviewEffect
    data object AskForPermission : QuaroliaPreviewEffect

    /** The view model's name for the effect that follows the user's confirm. */
    companion object {
        fun OpenPermissionEffect(navigation: QuaroliaNavigation) =
            if (navigation == QuaroliaNavigation.NavigateToPhotoPicker) NavigateToQuaroliaContent else AskForPermission
    }
}
