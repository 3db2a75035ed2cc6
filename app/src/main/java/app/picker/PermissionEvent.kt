/*
 * Permission view events: a request, its granted or denied result, and a gallery click that
 * carries whether all permissions are granted.
 */
package app.picker

import app.mvi.ViewEvent

sealed interface PermissionEvent : ViewEvent {
    data class OnPermissionResult(val isGranted: Boolean) : PermissionEvent
    data class SelectFromGalleryClicked(val allPermissionsGranted: Boolean) : PermissionEvent
    object PermissionRequested : PermissionEvent
}
