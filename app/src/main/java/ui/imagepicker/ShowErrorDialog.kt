package ui.imagepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.error.ui.showErrorDialog
import revive.app.feature.core.data.model.error.ReviveError

/** The app's error dialog, under the picker's names. */
@Composable
fun ShowErrorDialog(showDialog: MutableState<Boolean>, errorType: ReviveError, onButtonClicked: () -> Unit) =
    showErrorDialog(showDialog, errorType, onButtonClicked)
