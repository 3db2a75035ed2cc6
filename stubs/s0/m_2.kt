// Adapter: R8-renamed androidx.compose.foundation.interaction.MutableInteractionSourceImpl, built as
// MutableInteractionSource().
package s0

import androidx.compose.foundation.interaction.MutableInteractionSource

fun m_2(): MutableInteractionSource = MutableInteractionSource()
