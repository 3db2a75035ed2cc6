package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ReviveColors

/** A small badge beside a title that marks a new feature. */
@Composable
fun TitleBadge(modifier: Modifier = Modifier) = Box(modifier.background(ReviveColors.BadgeColor, RoundedCornerShape(4)))
