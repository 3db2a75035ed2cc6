/*
 * Events the image picker screen emits as UiEvents. They cover content chosen from the camera, the
 * native gallery or the in-app list, camera clicks and cancels, retry, cancellation, tab switches
 * by index, and failures carrying an exception.
 */
package ui.imagepicker

import android.net.Uri

import gallery.GalleryItemState

sealed interface ImagePickerEvent : app.mvi.UiEvent {
    data class CameraContentSelected(
        val uri: Uri,
    ) : ImagePickerEvent

    data class NativeGalleryContentSelected(
        val uri: Uri,
    ) : ImagePickerEvent

    object Cancelled : ImagePickerEvent

    data class OnContentSelected(
        val imageContent: GalleryItemState,
    ) : ImagePickerEvent

    object CameraClicked : ImagePickerEvent

    object CameraCancelled : ImagePickerEvent

    object Retry : ImagePickerEvent

    data class OnTabSelected(
        val index: Int,
    ) : ImagePickerEvent

    data class CantChooseImage(
        val exception: Exception,
    ) : ImagePickerEvent
}
