/*
 * Shows a bottom sheet over the screen content that collects a star rating and feedback, or shows
 * a thank-you text. The caller owns the sheet state and the step and decides when to switch to the
 * thanks. The sheet only reports the rating through onRate and hides itself.
 */
package review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.ReviewStep
import kotlinx.coroutines.launch
import revive.app.R

/**
 * [content] under a bottom sheet that asks for a rating of one to five stars and optional feedback ([ReviewStep.REVIEW]),
 * or thanks the user ([ReviewStep.SUCCESS]). Submitting hands the rating on to [onRate] and hides the sheet.
 */
@Composable
fun ReviewBottomSheetLayout(
    modifier: Modifier,
    sheetState: ModalBottomSheetState,
    step: MutableState<ReviewStep>,
    onRate: (Int, String) -> Unit,
    content: @Composable () -> Unit,
) {
    // Hiding the sheet is a suspend animation, so the submit button launches it in this scope,
    // which lives as long as this composable stays composed.
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetState = sheetState,
        modifier = modifier,
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Nothing here sets the step, so the thanks text appears only after the caller
                // switches it to SUCCESS.
                if (step.value == ReviewStep.SUCCESS) {
                    Text(stringResource(R.string.review_thanks))
                } else {
                    // Rating and feedback are remembered inside the review branch, so they start
                    // over at zero stars and empty text whenever that branch leaves composition
                    // and comes back.
                    var rating by remember { mutableIntStateOf(0) }
                    var feedback by remember { mutableStateOf("") }
                    Text(stringResource(R.string.review_title))
                    Row {
                        for (star in 1..5) {
                            IconButton(onClick = { rating = star }) {
                                // Stars up to the rating are filled: with a rating of 3, stars 1
                                // to 3 are filled and stars 4 and 5 are outlined. Each star's
                                // number is its content description.
                                Icon(if (star <= rating) Icons.Filled.Star else Icons.Outlined.StarOutline, "$star")
                            }
                        }
                    }
                    OutlinedTextField(feedback, { feedback = it }, placeholder = { Text(stringResource(R.string.review_feedback_hint)) })
                    // The button stays disabled at rating 0, so onRate only ever gets 1 to 5, with
                    // feedback possibly empty. onRate is called before the hide starts.
                    Button(onClick = { onRate(rating, feedback); scope.launch { sheetState.hide() } }, enabled = rating > 0) {
                        Text(stringResource(R.string.review_submit))
                    }
                }
            }
        },
        content = content,
    )
}
