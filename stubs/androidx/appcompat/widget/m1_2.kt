// Adapter: R8 outline (no appcompat code) of an inline Layout's last node update: Updater.set of the
// ViewConfiguration, then enableReusing; the result stands for the SkippableUpdater (the composer).
package androidx.appcompat.widget

import androidx.compose.runtime.Composer
import d1.g1_2

object m1_2 {
    fun e(composer: Composer, viewConfiguration: Any?, setter: Any, updaterComposer: Composer): Composer {
        g1_2.t0(composer, viewConfiguration, setter)
        composer.enableReusing()
        return updaterComposer
    }
}
