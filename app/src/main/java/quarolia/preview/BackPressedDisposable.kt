/*
 * Lets a Compose DisposableEffect unregister its back-press callback: disposing the effect removes
 * the callback.
 */
package quarolia.preview

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class BackPressedDisposable(@JvmField val callback: OnBackPressedCallback) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
