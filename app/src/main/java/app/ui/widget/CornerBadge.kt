package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors

/** A small marker drawn over the top-end corner of an action icon. */
@Composable
fun CornerBadge(modifier: Modifier = Modifier) {
    Box(modifier.size(8.dp).background(ReviveColors.BadgeColor, CircleShape))
}
