/*
 * Shows a spinner while ImageProcessingViewModel works, then sends the result back to the screen
 * that opened this one, or shows the error with retry and cancel. A result reaches the caller by
 * one of two paths: the view model's Done state, or a result that a later screen returns here
 * through resultRecipient, which is passed on unchanged. resultNavigator comes from
 * LocalDestinationScope, so this screen must be composed inside a destination scope.
 */
package app.image.processing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.destinations.ProcessingResultSourceDestination
import app.navigation.scope.LocalDestinationScope
import app.theme.ReviveColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.resultBackNavigator
import results.ProcessingResult
import revive.app.feature.core.data.model.error.ReviveError
import revive.app.R

/** Processes the photo, then hands the ProcessingResult back to the screen that opened this one. */
@Composable
fun ImageProcessingScreen(
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<ProcessingResultSourceDestination, ProcessingResult>,
    viewModel: ImageProcessingViewModel = hiltViewModel(),
) {
    // The !! throws if no destination scope is provided around this screen.
    val resultNavigator = LocalDestinationScope.current!!.resultBackNavigator<ProcessingResult>()
    // A result that a later processing screen sends back here goes on to this screen's caller.
    resultRecipient.onNavResult { if (it is NavResult.Value) resultNavigator.navigateBack(it.value) }
    val state by viewModel.state.collectAsState()
    Column(
        Modifier.fillMaxSize().background(ReviveColors.Background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Copying state into a local lets the branches smart-cast it. The Done branch navigates
        // back inside a LaunchedEffect keyed on that state, so it runs once for each Done value
        // rather than on every recomposition.
        when (val current = state) {
            ImageProcessingViewModel.State.Processing -> {
                CircularProgressIndicator(color = ReviveColors.accent)
                Text(stringResource(R.string.text_processing), Modifier.padding(16.dp), color = ReviveColors.primaryText)
            }
            is ImageProcessingViewModel.State.Done -> LaunchedEffect(current) { resultNavigator.navigateBack(current.result) }
            is ImageProcessingViewModel.State.Failed -> {
                // Any failure that is not a ReviveError falls back to GeneralError, so every
                // Throwable still gets a title and a description. An example is the
                // NoSuchElementException that the view model raises when no face is found.
                val error = current.error as? ReviveError ?: ReviveError.GeneralError()
                Text(error.title.asString(), color = ReviveColors.primaryText)
                Text(error.description.asString(), Modifier.padding(16.dp), color = ReviveColors.SecondaryText)
                // Retry calls process, which first sets the state back to Processing, so the
                // spinner replaces this error view at once.
                Text(stringResource(R.string.text_retry), Modifier.clickable(onClick = viewModel::process).padding(16.dp), color = ReviveColors.accent)
                // Cancel leaves with navigateUp and sends no value back through resultNavigator.
                Text(stringResource(R.string.text_cancel), Modifier.clickable { navigator.navigateUp() }.padding(16.dp), color = ReviveColors.SecondaryText)
            }
        }
    }
}
