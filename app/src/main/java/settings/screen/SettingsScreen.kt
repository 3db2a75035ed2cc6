/*
 * Hosts the settings screen by wrapping the settings content in a review bottom sheet and theme.
 * State flows one way from the view model into SettingsContent. One-off effects arrive through
 * observeWithLifecycle and become dialogs, intents, clipboard writes, navigation and snackbars
 * here. Local Compose state, such as the erase-dialog flag and the review step, lives in this
 * function. Outcomes such as paywall results and URL failures go back to the view model as events.
 */
package settings.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.x_2
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import components.ConfirmDialog
import components.DialogButton
import components.ReviewStep
import contract.SettingsEffect
import contract.SettingsEvent
import d1.k2_2
import d1.*
import app.navigation.destinations.SubscriptionScreenDestination
import subscription.SubscriptionSource
import subscription.SubscriptionResult
import rating.LocalRatingTracker
import review.ReviewBottomSheetLayout
import revive.app.R
import revive.app.feature.settings.ui.vm.SettingsViewModel
import androidx.compose.material.SnackbarHostState
import text.DialogText
import theme.AppTheme

@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
    subscriptionResultRecipient: ResultRecipient<SubscriptionScreenDestination, SubscriptionResult>
) {
    // Any result other than a delivered value with isSubscribed true, such as a cancelled paywall,
    // is reported as false.
    subscriptionResultRecipient.onNavResult {
        viewModel.sendEvent(
            SettingsEvent.SubscriptionResultReceived(
                it is NavResult.Value && it.value.isSubscribed
            )
        )
    }
    val state by viewModel.state.collectAsState()
    // Passed to SettingsContent; the ShowEraseDataDialog effect sets it true, and EraseDataDialog
    // clears it on confirm, cancel or dismiss.
    val isEraseDialogVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Remembered so the same host survives recomposition; the effect handler shows copy, error and
    // URL messages through it.
    val snackbarHostState = remember { SnackbarHostState() }
    val ratingTracker = LocalRatingTracker.current
    val sheetState = k2_2.c()
    // Starts at REVIEW; the review effects set it before calling the sheet, so the sheet shows the
    // matching step.
    val reviewStep = x_2.w(ReviewStep.REVIEW)
    ReviewBottomSheetLayout(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        sheetState = sheetState,
        step = reviewStep,
        onRate = { rating: Int, feedback: String ->
            ratingTracker.trackRated(1, rating, feedback)
            viewModel.sendEvent(SettingsEvent.RatingSubmitted(rating, feedback))
        },
    ) {
        AppTheme {
            SettingsContent(
                state = state,
                isEraseDialogVisible = isEraseDialogVisible,
                viewModel = viewModel,
                navigator = navigator,
                snackbarHostState = snackbarHostState,
            )
        }
    }

    val activity = x_2.n(LocalContext.current)

    // Each effect runs in its own coroutine from the composition scope, so a suspending snackbar
    // does not block the next effect.
    viewModel.effects.observeWithLifecycle { effect ->
        when (effect) {
            SettingsEffect.ShowEraseDataDialog -> isEraseDialogVisible.value = true
            is SettingsEffect.OpenSupportEmail -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:" + effect.email)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Support ticket")
                // Only starts the mailto intent if some app resolves it; with no mail app, the
                // effect does nothing instead of throwing.
                if (context.packageManager.resolveActivity(intent, 0) != null) {
                    context.startActivity(intent)
                }
            }
            is SettingsEffect.CopyAccountId -> {
                // When activity is null, nothing is copied and no snackbar appears.
                if (activity != null) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("", effect.accountId))
                    // showSnackbar suspends until the message is dismissed or times out.
                    snackbarHostState.showSnackbar(context.getString(R.string.settings_account_id_copied))
                }
            }
            SettingsEffect.OpenStorePage -> x_2.u(context)
            SettingsEffect.ShowReviewSheet -> {
                // The step is set before the sheet call, and showing is tracked with the same
                // value 1 passed to trackRated.
                reviewStep.value = ReviewStep.REVIEW
                sheetState.j()
                ratingTracker.trackShown(1)
            }
            SettingsEffect.ShowReviewSuccessSheet -> {
                // Same sheet call as ShowReviewSheet, but on the success step and with no tracker
                // call.
                reviewStep.value = ReviewStep.SUCCESS
                sheetState.j()
            }
            SettingsEffect.OpenPaywall -> {
                // The paywall's outcome returns through subscriptionResultRecipient at the top of
                // this function.
                navigator.navigate(SubscriptionScreenDestination(SubscriptionSource.Settings))
            }
            is SettingsEffect.OpenUrl -> {
                // Any failure is not shown here; it is sent back as OpenUrlFailed so the view
                // model chooses the reaction.
                try {
                    x_2.v(context, effect.url)
                } catch (e: Throwable) {
                    viewModel.sendEvent(SettingsEvent.OpenUrlFailed(e))
                }
            }
            // None needs no action.
            SettingsEffect.None -> Unit
            SettingsEffect.ShowGenericError -> {
                snackbarHostState.showSnackbar(context.getString(R.string.text_something_went_wrong))
            }
            SettingsEffect.ShowOpenUrlError -> {
                snackbarHostState.showSnackbar(context.getString(R.string.error_cant_open_url))
            }
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        ratingTracker.session.source = 7
    }
}

/**
 * Every exit path clears the shared flag; only confirm also sends EraseDataConfirmed, after the
 * dialog is hidden.
 */
@Composable
fun EraseDataDialog(
    isVisible: MutableState<Boolean>,
    viewModel: SettingsViewModel
) {
    ConfirmDialog(
        title = DialogText.Resource(R.string.settings_erase_my_data_dialog_title),
        message = DialogText.Resource(R.string.settings_erase_my_data_dialog_message),
        confirm = DialogButton(R.string.settings_erase_my_data_dialog_button_erase) {
            isVisible.value = false
            viewModel.sendEvent(SettingsEvent.EraseDataConfirmed)
        },
        cancel = DialogButton(R.string.dialog_cancel) { isVisible.value = false },
        onDismiss = { isVisible.value = false }
    )
}
