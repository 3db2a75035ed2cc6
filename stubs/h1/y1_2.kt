// Adapter: R8-renamed androidx.compose.runtime.RecomposeScopeImpl, met as the ScopeUpdateScope that endRestartGroup returns.
package h1

import androidx.compose.runtime.ScopeUpdateScope

typealias y1_2 = ScopeUpdateScope
