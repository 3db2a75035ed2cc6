// Adapter: R8-renamed androidx.compose.ui.platform.InspectableValueKt; `a_5` is NoInspectorInfo.
package androidx.compose.ui.platform

object o1_2 {
    val a_5 = NoInspectorInfo
}
