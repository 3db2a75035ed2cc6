/*
 * Keeps the paywall's footer note and its background picture as lambdas that are created once.
 * Every caller therefore passes the same instances to the composables that take them.
 */
package app.subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.ReviveColors
import revive.app.R

/** The paywall's fixed composable contents: the renewal note of the footer, and the picture shown until the video plays. */
object PaywallSingletons {
    /**
     * It is typed as an AnimatedVisibilityScope extension so that it fits where animated content
     * is expected, but it never uses the scope.
     */
    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.subscription_footer),
            textAlign = TextAlign.Center,
            style = TextStyle(color = ReviveColors.SecondaryText, fontSize = 12.sp),
        )
    }

    /**
     * The image is cropped to fill the whole area. Its description is null, so accessibility
     * services treat it as decorative.
     */
    val playerContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.img_general_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
