/*
 * Opens a saved clip's result screen from a route whose input segment is a JSON-encoded
 * ClipResultInput, and decodes that segment back into the screen's argument. The content builds a
 * ResultContent from the clip's file path and a local mute flag. Sharing goes to the share helper,
 * and the editor and overwrite actions do nothing. The toolbar shows a back button that navigates
 * up, next to the clip's title.
 */
package app.navigation.destinations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.navArgument
import animate.transition.ScaleTransitionSpecs
import app.navigation.scope.DestinationScope
import app.theme.ReviveColors
import app.voiceover.ResultScreen
import bridge.callDecompiled
import java.io.File
import kotlinx.serialization.json.Json
import quarolia.screen.share
import quarolia.ui.BackButtonContent
import result.ProcessedContent
import result.ResultContent
import resultinput.ClipResultInput
import share.ShareAction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/**
 * A saved clip's result screen, with the route destinations.ResultScreenDestination builds: the clip's input as JSON,
 * the onboarding flag and an optional search query. Mute toggles the clip's sound; a saved clip has no photo, no editor
 * panel and no voice to record again.
 */
object ResultScreenDestination : ScreenDestination<ClipResultInput> {
    override val route = "result_screen/{input}?isOnboarding={isOnboarding}&searchQuery={searchQuery}"
    override val style = ScaleTransitionSpecs
    override val name = "result_screen"
    /**
     * input is a required path segment. When the query leaves them out, isOnboarding falls back to
     * false and searchQuery to null.
     */
    override val arguments = listOf(navArgument("input") {
        type = DestinationsStringNavType
    },navArgument("isOnboarding") {
        type = DestinationsBooleanNavType
        defaultValue = false
    },navArgument("searchQuery") {
        type = DestinationsStringNavType
        nullable = true
        defaultValue = null
    })

    /**
     * The input text must be JSON that ClipResultInput's serializer accepts, or decodeFromString
     * throws. A missing bundle or key throws the RuntimeException below instead.
     */
    override fun parseArguments(bundle: android.os.Bundle?): ClipResultInput = Json.decodeFromString(
        bundle?.let { DestinationsStringNavType.get(it, "input") } ?: throw RuntimeException("'input' argument is mandatory, but was not present!"))

    @Composable
    override fun Content(scope: DestinationScope<ClipResultInput>) {
        val input = scope.navArgs
        val context = LocalContext.current
        // The mute flag is held with plain remember, so every time the entry is composed afresh,
        // including after a configuration change, it starts unmuted.
        var muted by remember { mutableStateOf(false) }
        // onShareAction ignores its second argument, so every share action leads to the same share
        // call with the content.
        ResultScreen(
            resultContent = ResultContent(ProcessedContent(""), File(input.filePath), muted, isEditorPanelVisible = false),
            shareActions = ShareAction.entries,
            onShareAction = { content, _ -> share(context, content) },
            onEditorPanelAction = {},
            onOverWriteClick = {},
            onMuteClick = { muted = !muted },
            toolbar = {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    callDecompiled(BackButtonContent(0, scope.destinationsNavigator::navigateUp))
                    // A null title shows as empty text.
                    Text(input.title.orEmpty(), Modifier.padding(start = 12.dp), color = ReviveColors.TextPrimary)
                }
            },
            modifier = Modifier.background(ReviveColors.Background),
        )
    }
}
