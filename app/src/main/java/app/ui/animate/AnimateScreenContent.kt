/*
 * Shows the user's animated photo. The first ScreenResult is read from the destination's arguments
 * and kept in saveable state, and any result the result source screen returns replaces it. The
 * preview plays the result's video url, or its image url when there is no video url, in the shared
 * player over the image. The button opens similar content for the current result's id. The host
 * must provide LocalDestinationScope and LocalExoPlayer.
 */
package app.ui.animate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.destinations.AnimateScreen
import app.navigation.destinations.ResultSourceScreen
import app.navigation.destinations.SimilarContentScreenDestination
import app.navigation.scope.LocalDestinationScope
import app.player.LocalExoPlayer
import app.player.MotionPreview
import app.player.rememberMotionPreviewState
import app.results.ScreenResult
import app.theme.ReviveColors
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import revive.app.R

/** The user's photo animated with a motion (its clip in the screens' player over its image); a photo animated again from here (similar content) replaces it. */
@Composable
fun AnimateScreenContent(
    navigator: DestinationsNavigator,
    screenResult: ResultRecipient<ResultSourceScreen, ScreenResult>,
) {
    // Throws when no destination scope is provided, because the value is read with !!.
    val entry = LocalDestinationScope.current!!.navBackStackEntry
    // The arguments only seed the state on first composition. rememberSaveable then keeps the
    // shown result across recreation, which works because ProcessingResult is Parcelable.
    var result by rememberSaveable { mutableStateOf(AnimateScreen.argsFrom(entry.arguments).arguments.result) }
    // Only a returned value replaces the result. A cancelled navigation keeps the current one.
    screenResult.onNavResult { if (it is NavResult.Value) result = it.value }
    Column(
        Modifier.fillMaxSize().background(ReviveColors.Background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The result id serves as the cache key. Because state.url prefers videoUrl, imageUrl
        // plays only when videoUrl is null.
        MotionPreview(
            state = rememberMotionPreviewState(true, 1f, result.imageUrl, result.videoUrl, result.id),
            player = LocalExoPlayer.current,
            modifier = Modifier.padding(24.dp).fillMaxWidth().aspectRatio(0.75f).clip(RoundedCornerShape(16.dp)).background(ReviveColors.cardBackground),
        ) {
            // The image is the placeholder that stays visible until the video covers it.
            AsyncImage(result.imageUrl, result.motionId, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // The click reads the current result, so after a value has been returned the button opens
        // similar content for the new id.
        Button(onClick = { navigator.navigate(SimilarContentScreenDestination(result.id)) }, Modifier.padding(16.dp)) {
            Text(stringResource(R.string.action_similar_content))
        }
    }
}
