/*
 * Draws the parts of a collage picker in Compose: a photo section, a placeholder tile, a rounded
 * card that hosts the list, and a labelled switch. The section and placeholder tiles build the
 * same modifier chain. Each fills the width at a fixed height, adds a selection border chosen by
 * index when selected, then adds a click handler that returns the section to the caller. The list
 * card passes all its inputs to CollageListContent inside a height-fixed box, and the switch only
 * relays changes to its caller.
 */
package gallery.collage

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.motion.model.MotionFeed
import app.theme.AppColors
import coil.compose.AsyncImage
import revive.app.R
import widgets.TitleBadge

@Composable
fun renderCollageSection(
    collageSection: CollageSection,
    index: Int,
    height: Float,
    onItemClicked: (CollageSection) -> Unit
) {
    // [height] is this section's height in dp, so every section in one list shares a height.
    var modifier = Modifier.fillMaxWidth().height(height.dp)

    // Only selected sections get a border, and selectionBorder picks the rounded side from index,
    // e.g. index 0 rounds the start corners while index 1 or 2 rounds the end corners.
    modifier = if (collageSection.isSelected) modifier.then(selectionBorder(index)) else modifier
    // The click hands back the whole section rather than its index, so the caller decides what
    // selecting it means.
    modifier = modifier.clickable { onItemClicked.invoke(collageSection) }
    Box(modifier) {
        // When imageContent is null the model is null too. Crop scales the image to cover its
        // bounds, clipping the overflow around the centre.
        AsyncImage(
            model = collageSection.imageContent?.uri,
            contentDescription = "Collage image",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Uses the same sizing, selection border and click wiring as renderCollageSection, but shows the
 * album icon at its natural size in the centre instead of a loaded image.
 */
@Composable
fun renderPlaceholder(
    placeholder: CollageSection,
    index: Int,
    height: Float,
    onItemClicked: (CollageSection) -> Unit
) {
    var modifier = Modifier.fillMaxWidth().height(height.dp)
    modifier = if (placeholder.isSelected) modifier.then(selectionBorder(index)) else modifier
    modifier = modifier.clickable { onItemClicked.invoke(placeholder) }
    Box(modifier) {
        Image(
            painter = painterResource(R.drawable.ic_photo_album),
            contentDescription = "Photo album image",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun renderCollageList(
    content: List<CollageSection>,
    actionHandler: MotionFeed.CollageActionHandler,
    onItemClicked: (CollageSection) -> Unit,
    onMotionClicked: (MotionFeed) -> Unit,
    height: Float,
    modifier: Modifier = Modifier,
    uri: Uri? = null
) {
    // The grid state is remembered here so the scroll position outlives recomposition of this
    // card; it is then handed down to CollageListContent.
    val gridState = rememberLazyGridState()
    // This 24.dp corner radius matches the 24.dp outer corners used by selectionBorder.
    val shape = RoundedCornerShape(24.dp)
    Card(
        modifier = modifier,
        shape = shape
    ) {
        // Keeps the list at the same height as each section inside it.
        BoxWithConstraints(Modifier.height(height.dp)) {
            // The arguments are positional, so their order must match CollageListContent's
            // parameter order.
            CollageListContent(
                height,
                uri,
                gridState,
                content,
                onItemClicked,
                onMotionClicked,
                actionHandler
            )
        }
    }
}

@Composable
fun renderAnimateToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 16 dp horizontal padding wraps the whole row, and the weighted Spacer pushes the Switch
    // to its end.
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Text(text = stringResource(R.string.title_animate_with_friends))
            // The badge is a fixed 24 by 8 dp box aligned to the top and moved 4 dp down, so it
            // sits like a superscript next to the title.
            TitleBadge(
                Modifier
                    .padding(start = 1.dp, top = 4.dp)
                    .size(24.dp, 8.dp)
                    .align(Alignment.Top)
            )
        }
        Spacer(Modifier.weight(1f))
        // The switch holds no state of its own. It only moves when the caller recomposes with a
        // new checked value.
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.checkedThumb,
                checkedTrackColor = Color(0xFF2656FF),
                uncheckedThumbColor = AppColors.uncheckedThumb
            )
        )
    }
}

// Border whose rounded corners face outwards: on the start side for index 0, on the end side otherwise.
fun selectionBorder(index: Int): Modifier {
    var modifier: Modifier
    val color: Color = AppColors.selectionBorder
    val stroke = BorderStroke(2.dp, color)
    val shape: RoundedCornerShape
    // Any index other than 0, negative ones included, takes the else branch. Both branches use the
    // same 2 dp stroke in the selection colour.
    if (index == 0) {
        shape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
            bottomStart = 24.dp
        )
        modifier = Modifier.border(
            stroke,
            shape
        )
    } else {
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 24.dp,
            bottomEnd = 24.dp,
            bottomStart = 0.dp
        )
        modifier = Modifier.border(
            stroke,
            shape
        )
    }
    return modifier
}
