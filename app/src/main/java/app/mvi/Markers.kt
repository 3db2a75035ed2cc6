package app.mvi

/** What a screen's view model holds and the screen draws. */
interface UiState

/** What a user does on a screen, handed to its view model. */
interface UiAction

/** What a screen reports to its view model. */
interface UiEvent

/** A one-off result of a view model that the screen carries out (navigation, dialogs). */
interface UiEffect

typealias ViewEvent = UiEvent
typealias ViewAction = UiAction
typealias ViewEffect = UiEffect
