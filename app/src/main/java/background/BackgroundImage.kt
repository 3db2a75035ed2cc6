package background

import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest

import transform.BlurTransformation
import util.imageDataOf

// Background image blurred with a fixed radius, cropped to the given modifier, using Coil AsyncImage
@Composable
fun BackgroundImage(
    contentUri: Uri,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The request is rebuilt when the content URI changes
    val imageRequest = remember(contentUri) {
        // The blur radius is fixed at 20f here; BackgroundImageContent takes it as a parameter
        // instead.
        ImageRequest.Builder(context)
            .transformations(BlurTransformation(context, 20f))
            .data(imageDataOf(context, contentUri))
            .build()
    }

    // Crop scales the image to fill the bounds, keeping its aspect ratio and clipping the
    // overflow.
    AsyncImage(
        model = imageRequest,
        contentDescription = "background image",
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Renders [backgroundUri] blurred by [blurRadius] as a cropped background and layers [content] on top.
 */
@Composable
fun BackgroundImageContent(
    modifier: Modifier = Modifier,
    backgroundUri: Uri,
    blurRadius: Float = 20f,
    content: @Composable BoxScope.() -> Unit
) {
    val context = LocalContext.current

    // The request is rebuilt when backgroundUri or blurRadius changes.
    val imageRequest = remember(backgroundUri, blurRadius) {
        ImageRequest.Builder(context)
            .transformations(BlurTransformation(context, blurRadius))
            .data(imageDataOf(context, backgroundUri))
            .build()
    }

    Box(modifier = modifier) {
        AsyncImage(
            model = imageRequest,
            contentDescription = "background image",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // Box stacks children in call order, so content is drawn above the image.
        content()
    }
}
