/*
 * Draws a collapsible action panel at the end edge of its parent: a rounded strip sits behind a
 * column holding the zombify action and an expand/collapse toggle. ZombifyPanel owns the only
 * expanded flag. It passes the flag down to ActionItem and ExpandToggleButton and flips it when
 * the toggle is tapped. Expanding shows text labels beside the icons and turns the chevron.
 * Tapping the action icon sends ZombifyEvent.Click through onActionPerformed whether the panel is
 * expanded or not.
 */
package app.ui.zombify

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ReviveColors
import app.ui.widget.CornerBadge

import revive.app.R

/**
 * The caller gets only events; the expanded state stays inside this composable.
 */
@Composable
fun ZombifyPanel(modifier: Modifier = Modifier, onActionPerformed: (ev: ZombifyEvent) -> Unit) {

    // Starts collapsed and is kept across recompositions by remember, but not across configuration
    // changes.
    var isExpand by remember { mutableStateOf(false) }

    // IntrinsicSize.Max gives the Box a definite height taken from its children, so the
    // fillMaxHeight strip behind the column grows to the column's height.
    Box(
        modifier = modifier.padding(end = 12.dp).height(IntrinsicSize.Max)
    ) {
        // handle placeholder
        Box(
            modifier = Modifier
                .width(40.dp)
                .fillMaxHeight()
                .background(ReviveColors.panelBackground, RoundedCornerShape(40.dp))
                .align(Alignment.CenterEnd)
        )
        // mini menu
        Column(
            modifier = Modifier
                .padding(top = 12.dp, end = 8.dp)
                .fillMaxHeight()
                .align(Alignment.CenterEnd),
            horizontalAlignment = Alignment.End
        ) {
            // Zombify
            ActionItem(
                label = stringResource(R.string.action_zombify),
                icon = painterResource(R.drawable.ic_zombie_24),
                isExpand = isExpand,
                isEnabled = true,
                onClick = {
                    onActionPerformed(ZombifyEvent.Click)
                }
            )
            // Keeps a fixed 24dp gap between the action row and the toggle row.
            Spacer(Modifier.size(24.dp))
            // expand/collapse toggle
            ExpandToggleButton(
                isExpand = isExpand,
                onToggle = {
                    isExpand = !isExpand
                }
            )
        }
    }
}

/**
 * Draws one panel row, with an optional label to the start of a 24dp icon button and a badge
 * layered on the icon.
 */
@Composable
fun ActionItem(
    label: String,
    icon: Painter,
    isExpand: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // The fixed 24dp height matches the toggle row, so the icons line up in one column.
    Row(
        modifier = Modifier.height(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When collapsed, the label is dropped and the row shrinks to the icon. The parent
        // Column's End alignment keeps the icon at the right edge either way.
        if (isExpand) {
            Text(
                text = label,
                modifier = Modifier.padding(end = 16.dp),
                color = ReviveColors.panelContent,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 12.sp,
                    shadow = Shadow(color = ReviveColors.textShadow, blurRadius = 8f)
                )
            )
        }
        // The Box lets the badge overlap the icon. The badge is scaled to 0.7, aligned TopEnd, and
        // then offset 32dp right and 12dp up, so it sits past the icon's top-end corner.
        Box {
            // onClick is passed through unchanged, so each tap reaches the caller directly.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterEnd)
            ) {
                // The icon is tinted with the same content color as the label text.
                Icon(
                    painter = icon,
                    contentDescription = "Editor panel item",
                    tint = ReviveColors.panelContent
                )
            }
            // overlay at the top end corner of the icon
            CornerBadge(
                modifier = Modifier.scale(0.7f)
                    .align(Alignment.TopEnd)
                    .offset(32.dp, (-12).dp)
            )
        }
    }
}

/**
 * Holds no state of its own: the caller supplies isExpand and decides what onToggle changes.
 */
@Composable
fun ExpandToggleButton(
    isExpand: Boolean,
    onToggle: () -> Unit,
) {
    // Animates between 0 and 180 degrees each time isExpand changes, so the ExpandMore chevron
    // points down when collapsed and up when expanded.
    val rotation by animateFloatAsState(
        targetValue = if (isExpand) 180f else 0f
    )

    // The bottom padding of 8dp keeps the toggle off the bottom edge of the background strip.
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .height(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close label shows only while expanded, matching the action labels above.
        if (isExpand) {
            Text(
                text = stringResource(R.string.action_close),
                modifier = Modifier.padding(end = 16.dp),
                color = ReviveColors.panelContent,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 12.sp,
                    shadow = Shadow(color = ReviveColors.textShadow, blurRadius = 8f)
                )
            )
        }
        // expand icon
        ColoredIconButton(
            Modifier
                .size(24.dp)
                .rotate(rotation),
            ReviveColors.buttonBackground,
            rememberVectorPainter(Icons.Filled.ExpandMore),
            ReviveColors.panelContent,
            onClick = onToggle
        )
    }
}
