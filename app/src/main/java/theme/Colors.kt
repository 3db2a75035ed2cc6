/*
 * Fixed opaque ARGB colours for content text and image placeholders.
 */
package theme

import androidx.compose.ui.graphics.Color

val ContentTextColor = Color(0xFFFFFFFF)
val PlaceholderBackground = Color(0xFF1C1A33)
val PlaceholderTint = Color(0xFF9E9EB8)
