/*
 * Shows the voice recorder until the view model's state holds a result, then swaps to the
 * voiceover result screen; data flows one way, from RevoiceViewModel's state into the UI and from
 * user events back into view-model calls. Processing results returned from another destination are
 * fed into the view model, which updates the state this screen reads. share turns a result's file
 * into a content URI and opens the system chooser.
 */
package quarolia.screen

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.destinations.ProcessingResultSourceDestination
import app.theme.ReviveColors
import app.voiceover.ResultScreen
import bridge.callDecompiled
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import quarolia.ui.BackButtonContent
import quarolia.ui.DoneActionBarContent
import quarolia.ui.RecorderScreen
import result.ResultContent
import results.ProcessingResult
import revive.app.feature.revoice.main.presentation.RevoiceViewModel
import share.ShareAction

/** The recording screen, and once the voice is sent, its voiceover result; a new processing result changes the photo. */
@Composable
fun QuaroliaScreen(
    navigator: DestinationsNavigator,
    processingResult: ResultRecipient<ProcessingResultSourceDestination, ProcessingResult>,
    viewModel: RevoiceViewModel = hiltViewModel(),
) {
    // Only NavResult.Value is forwarded; a canceled navigation result leaves the view model
    // untouched.
    processingResult.onNavResult { if (it is NavResult.Value) viewModel.setProcessingResult(it.value) }
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    Box(Modifier.fillMaxSize().background(ReviveColors.Background)) {
        // Copying to a local val lets the null check smart-cast result to non-null for
        // ResultScreen.
        val result = state.result
        if (result == null) {
            RecorderScreen(state.imageUrl, state.recorderState, viewModel::onRecorderEvent, viewModel::confirm, navigator::navigateUp, currentComposer, 0)
            // The spinner is drawn over the recorder, centred in the Box, only while
            // state.isSending is true.
            if (state.isSending) CircularProgressIndicator(Modifier.align(Alignment.Center), color = ReviveColors.accent)
        } else {
            ResultScreen(
                resultContent = result,
                shareActions = ShareAction.entries,
                onShareAction = { content, _ -> share(context, content) },
                onEditorPanelAction = viewModel::onEditorPanelAction,
                onOverWriteClick = { viewModel.reRecord() },
                onMuteClick = { viewModel.toggleMute() },
                toolbar = {
                    Row(Modifier.fillMaxWidth().padding(12.dp)) {
                        // The toolbar's back button calls reRecord, the same action as
                        // onOverWriteClick, while Done leaves the screen through navigateUp.
                        callDecompiled(BackButtonContent(0, viewModel::reRecord))
                        // The weighted spacer takes the free width, pushing Done to the row's far
                        // end.
                        Spacer(Modifier.weight(1f))
                        DoneActionBarContent(navigator::navigateUp).invoke(this, currentComposer, 0)
                    }
                },
            )
        }
    }
}

/** Hands the result's clip to the system's share sheet. */
fun share(context: Context, content: ResultContent) {
    // The authority is the package name plus ".files"; getUriForFile throws
    // IllegalArgumentException if content.file lies outside that provider's configured paths.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", content.file)
    // The read-grant flag lets the chosen app open the content URI without its own storage
    // permission.
    val send = Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when context is not an Activity.
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
