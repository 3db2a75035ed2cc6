/*
 * Declares the events the zombify panel reports to its caller.
 */
package app.ui.zombify

sealed interface ZombifyEvent {
    object Click : ZombifyEvent
}
