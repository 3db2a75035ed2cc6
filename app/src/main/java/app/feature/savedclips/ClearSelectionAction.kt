/*
 * An action that always yields the effect opening the explore screen.
 */
package app.feature.savedclips

import savedclipsstate.SavedClipsEffect

object ClearSelectionAction : () -> SavedClipsEffect {
    override fun invoke(): SavedClipsEffect = SavedClipsEffect.OpenExplore
}
