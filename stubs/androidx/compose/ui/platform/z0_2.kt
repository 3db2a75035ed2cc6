// Adapter: R8-renamed androidx.compose.ui.platform.CompositionLocalsKt (fields in declaration order).
package androidx.compose.ui.platform

object z0_2 {
    @JvmField val e_4 = LocalDensity
    @JvmField val k_3 = LocalLayoutDirection
    @JvmField val o_3 = LocalViewConfiguration
}
