/*
 * Carries each gallery pager user action as a typed value. Several cases carry the same
 * GalleryItemState payload under different names (PhotoClick, ItemClick, ItemClicked,
 * GalleryItemClick), so a handler must match every name it expects to receive.
 */
package screen

import gallery.GalleryItemState
import gallery.SourceType

/** What the user does on the gallery pager, handed to its view model. */
sealed interface GalleryIntent {
    /**
     * Pairs the permission outcome with the source it was asked for, unlike
     * PermissionStatusChanged, which carries only the flag.
     */
    data class PermissionResult(val source: SourceType, val granted: Boolean) : GalleryIntent
    data class PermissionStatusChanged(val granted: Boolean) : GalleryIntent
    object RequestPermission : GalleryIntent
    object PermissionClick : GalleryIntent
    data class CameraClick(val isGranted: Boolean) : GalleryIntent
    data class PhotoClick(val item: GalleryItemState) : GalleryIntent
    data class PhotoLongClick(val item: GalleryItemState) : GalleryIntent
    data class ItemClick(val item: GalleryItemState) : GalleryIntent
    data class ItemClicked(val item: GalleryItemState) : GalleryIntent
    data class ItemLongClick(val item: GalleryItemState) : GalleryIntent
    data class GalleryItemClick(val item: GalleryItemState) : GalleryIntent
    data class MultiSelectChanged(val isMultiSelect: Boolean) : GalleryIntent
    /**
     * The item is nullable, so a selection change may carry no item at all.
     */
    data class SelectionChanged(val item: GalleryItemState?) : GalleryIntent
    object Retry : GalleryIntent
    object Dismiss : GalleryIntent
}
