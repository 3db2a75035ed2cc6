/*
 * Draws three kinds of flat gallery cell, all using the same 12 percent rounded card shape so they
 * line up in one grid. The image cell loads the media's uri asynchronously and adds a tinted,
 * bordered overlay while the item reports itself selected. The action cell is an empty clickable
 * card, and the placeholder is an empty card with no click handling. Size and placement come from
 * the caller's modifier.
 */
package gallery2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import model.GalleryMedia

import app.theme.AppColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GalleryItem(
    model: GalleryMedia,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // RoundedCornerShape(12) is a percent of the shorter side, so a 100dp cell gets 12dp corners;
    // the overlay border uses the same shape so its outline follows the card's corners.
    val shape = RoundedCornerShape(12)

    Card(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        elevation = 0.dp,
        content = {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(model.uri)
                    .crossfade(100)
                    .build(),
                contentDescription = "Gallery image",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
            )
            // Overlay drawn over the image when the item is selected
            if (model.isSelected()) {
                // fillMaxSize stretches the overlay to the card bounds set by the caller's
                // modifier, and because it comes after the image in the card's content it is drawn
                // on top of it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = AppColors.overlay)
                        .border(
                            border = BorderStroke(2.dp, AppColors.overlayBorder),
                            shape = RoundedCornerShape(12)
                        )
                )
            }
        }
    )
}

@Composable
fun GalleryPlaceholderItem(
    modifier: Modifier = Modifier
) {
    // This card keeps the same shape and flat elevation as an image cell but takes no click
    // handler.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12),
        backgroundColor = AppColors.placeholder,
        elevation = 0.dp
    ) {
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GalleryActionItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card has an empty content block, so only its background and shape are drawn.
    Card(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(12),
        backgroundColor = AppColors.cardBackground,
        elevation = 0.dp
    ) {
    }
}
