/*
 * Actions a picker view sends when it is dismissed, cancelled or confirmed.
 */
package app.picker

import app.mvi.ViewAction

sealed interface PickerEvent : ViewAction {
    object PickerDismissed : PickerEvent
    object PickerCancelled : PickerEvent
    object PickerConfirmed : PickerEvent
}
