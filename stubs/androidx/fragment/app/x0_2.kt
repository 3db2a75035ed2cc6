// Adapter: R8 outline (no fragment code) of an inline Layout's node updates: Updater.set of the measure policy, density,
// layout direction and view configuration, then enableReusing; the result stands for the SkippableUpdater (the composer).
package androidx.fragment.app

import androidx.compose.runtime.Composer
import d1.g1_2

object x0_2 {
    fun f(
        c1: Composer, measurePolicy: Any?, setMeasurePolicy: Any, c2: Composer, density: Any?, setDensity: Any,
        c3: Composer, layoutDirection: Any?, setLayoutDirection: Any, c4: Composer, viewConfiguration: Any?,
        setViewConfiguration: Any, updaterComposer: Composer,
    ): Composer {
        g1_2.t0(c1, measurePolicy, setMeasurePolicy)
        g1_2.t0(c2, density, setDensity)
        g1_2.t0(c3, layoutDirection, setLayoutDirection)
        g1_2.t0(c4, viewConfiguration, setViewConfiguration)
        c4.enableReusing()
        return updaterComposer
    }
}
