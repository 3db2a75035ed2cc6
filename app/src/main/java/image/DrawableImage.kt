/*
 * Draws a drawable resource with the given description and modifier, loading it through
 * painterResource.
 */
package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun DrawableImage(@DrawableRes drawableId: Int, contentDescription: String, modifier: Modifier) {
    Image(painterResource(drawableId), contentDescription, modifier)
}
