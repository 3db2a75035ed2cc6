package ui.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import revive.app.R

import theme.PlaceholderBackground
import theme.PlaceholderTint

/**
 * A composable function that displays an image preview.
 *
 * @param previewUrl The URL of the image to display.
 * @param placeholder The placeholder image to display until the image has loaded.
 * @param contentScale The content scale to use for the image.
 */
@Composable
fun ImagePreview(
    previewUrl: String,
    placeholder: Painter = painterResource(R.drawable.ic_image_preview_placeholder),
    contentScale: ContentScale = ContentScale.Crop,
    // If specified, decode the image at the given size.
    // If null, the image size will be derived from the target being used to display the image.
    size: Size? = null
) {
    val context = LocalContext.current
    // Keying both the memory cache and the placeholder by the URL lets a copy already in memory
    // show at once while the request runs.
    val request = ImageRequest.Builder(context)
        .data(previewUrl)
        .memoryCacheKey(previewUrl)
        .apply {
            size?.let { size(it) }
        }
        .placeholderMemoryCacheKey(previewUrl)
        .build()
    // The painter's state decides below whether the placeholder overlay is drawn.
    val painter = rememberAsyncImagePainter(request)

    Image(
        painter = painter,
        contentDescription = "Image placeholder",
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale,
    )

    // Overlay the placeholder until the image has loaded successfully
    if (painter.state !is AsyncImagePainter.State.Success) {
        // Drawn after the image so it covers it; any state but Success, including errors, keeps
        // the placeholder visible.
        Box(modifier = Modifier.fillMaxSize().background(PlaceholderBackground)) {
            Icon(
                painter = placeholder,
                contentDescription = "Image placeholder",
                modifier = Modifier.align(Alignment.Center),
                tint = PlaceholderTint,
            )
        }
    }
}

/**
 * A composable function that displays an image in a Box with constraints.
 *
 * @param previewUrl The URL of the image to display.
 */
@Composable
fun BoxWithConstraintsScope.ImagePreviewInBox(
    previewUrl: String,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // A zero bound can't serve as a decode size, so the size is then left for Coil to derive from
    // the target. For example, a 1080×720 px box decodes at 1080×720.
    val size = if (constraints.maxWidth != 0 && constraints.maxHeight != 0) {
        Size(constraints.maxWidth, constraints.maxHeight)
    } else {
        null
    }
    ImagePreview(
        previewUrl = previewUrl,
        size = size,
        contentScale = contentScale,
    )
}
