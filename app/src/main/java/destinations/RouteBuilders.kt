package destinations

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import resultinput.ClipResultInput

/*
 * Routes of screens that belong to other parts of the app, built the way their destinations parse them.
 */

/** The result screen of a clip: "result_screen/{input}", with the search query and onboarding flag as query values. */
object ResultScreenDestination {
    operator fun invoke(input: ClipResultInput, searchQuery: String? = null, isOnboarding: Boolean = false): Direction =
        Direction("result_screen/" + encodeForRoute(Json.encodeToString(input)) +
            "?isOnboarding=$isOnboarding" + searchQuery?.let { "&searchQuery=" + encodeForRoute(it) }.orEmpty())
}

/** The home feed ("home_screen?isFromOnboarding={isFromOnboarding}"). */
object ExploreScreenDestination {
    operator fun invoke(isFromOnboarding: Boolean): Direction = Direction("home_screen?isFromOnboarding=$isFromOnboarding")
}

object PreviewScreenDestination {
    operator fun invoke(content: preview.PreviewContent): Direction =
        Direction("${ImagePreviewDirectionDestination.route}?uri=${android.net.Uri.encode(content.uri)}")

    /** The preview of a photo picked for a motion, which it offers to animate. */
    operator fun invoke(preview: app.preview.Preview): Direction = Direction(
        "${ImagePreviewDirectionDestination.route}?uri=${android.net.Uri.encode(preview.photo.uri.toString())}" +
            preview.motion?.let { "&motionId=" + android.net.Uri.encode(it.id) }.orEmpty())
}
