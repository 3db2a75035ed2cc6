// Adapter: R8-renamed fields of androidx.compose.material3.Typography, in declaration order (i titleSmall,
// l bodySmall).
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

val Typography.i: TextStyle get() = titleSmall
val Typography.l: TextStyle get() = bodySmall
