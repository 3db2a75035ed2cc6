// Adapter: R8-renamed androidx.compose.ui.platform.ViewConfiguration.
package androidx.compose.ui.platform

typealias p2_2 = ViewConfiguration
