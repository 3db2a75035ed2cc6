/*
 * An action that yields the effect opening the result screen for its stored clip.
 */
package app.feature.savedclips

import clips.SavedClip
import savedclipsstate.SavedClipsEffect

class ClipSelectedAction(
    val clip: SavedClip,
) : () -> SavedClipsEffect {
    override fun invoke(): SavedClipsEffect = SavedClipsEffect.OpenResult(clip)
}
