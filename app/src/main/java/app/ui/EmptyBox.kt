package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A box with no content, drawn only by its modifier. */
@Composable
fun EmptyBox(modifier: Modifier = Modifier) = Box(modifier)
