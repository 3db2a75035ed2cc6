// Adapter: R8-renamed androidx.compose.ui.platform.AndroidCompositionLocals_androidKt; `b_4` is LocalContext.
package androidx.compose.ui.platform

object c0_2 {
    @JvmField val b_4 = LocalContext
}
