/*
 * One-off view effect that signals the current result was cleared.
 */
package app.picker

import app.mvi.ViewEffect

sealed interface ResultEvent : ViewEffect {
    object ResultCleared : ResultEvent
}
