// Adapter: R8-renamed androidx.compose.foundation.interaction.MutableInteractionSource.
package s0

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias l_2 = MutableInteractionSource
