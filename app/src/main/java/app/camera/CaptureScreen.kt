/*
 * Draws the capture overlay: a close button at the top left and, over a bottom gradient, a hint
 * plus controls picked from the capture state. Ready shows the capture and switch-camera buttons,
 * Countdown shows a spinner, and Captured fills the screen with the saved photo and offers retake
 * and confirm. The composables hold no state of their own, and every click goes straight to a
 * lambda from the caller. CaptureContent builds the layout, and the smaller composables below
 * supply its buttons, hint and preview.
 */
package app.camera

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import java.io.File

import app.components.CircularButton
import app.theme.ReviveColors
import coil.compose.AsyncImage
import revive.app.R

@Composable
internal fun CaptureContent(
    captureState: CaptureState,
    onCloseClick: () -> Unit,
    onCaptureClick: () -> Unit,
    onSwitchCameraClick: () -> Unit,
    onRetakeClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // statusBarsPadding comes before fillMaxSize, so everything in the box, the photo preview
    // included, starts below the status bar.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The preview is the first child, so the close button and the controls declared after it
        // draw on top of the image. In other states the box paints no background.
        if (captureState is CaptureState.Captured) {
            PhotoPreview(captureState.imageFile)
        }

        // Declared after the preview so it stays visible and tappable above the photo.
        CircularButton(
            onClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp)
        )
        // The gradient runs from transparent at the top of the column to black at its bottom,
        // which keeps the white hint and button text readable over a bright photo. The background
        // comes before navigationBarsPadding, so it also paints behind the navigation bar while
        // the content sits above it.
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black
                        )
                    )
                )
                .navigationBarsPadding()
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HintText(
                when (captureState) {
                    // Ready and Countdown share the take-photo hint, so the text does not change
                    // while the countdown runs.
                    CaptureState.Ready, CaptureState.Countdown ->
                        stringResource(id = R.string.hint_take_photo)

                    is CaptureState.Captured ->
                        stringResource(id = R.string.hint_confirm_photo)
                }
            )

            Spacer(modifier = Modifier.height(24.dp))

            // During Countdown the spinner replaces the buttons, so capture and camera switching
            // cannot be tapped until the state changes.
            when (captureState) {
                CaptureState.Ready -> BottomBar(
                    onCaptureClick = onCaptureClick,
                    onSwitchCameraClick = onSwitchCameraClick
                )
                CaptureState.Countdown -> {
                    CircularProgressIndicator(modifier = Modifier.padding(bottom = 16.dp))
                }
                is CaptureState.Captured -> {
                    RetakeConfirmRow(
                        onConfirmClick = onConfirmClick,
                        onRetakeClick = onRetakeClick
                    )
                }
            }
        }
    }
}

/**
 * Passes its own BoxScope to each child, so both buttons can call align on this full-width box.
 */
@Composable
fun BottomBar(
    onCaptureClick: () -> Unit,
    onSwitchCameraClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
    ) {
        // Both buttons are centered in the same box, and the switch button is pushed right by its
        // start padding, so they do not overlap.
        CaptureButton(scope = this, onClick = onCaptureClick)
        SwitchCameraButton(scope = this, onClick = onSwitchCameraClick)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun CaptureButton(
    scope: BoxScope,
    onClick: () -> Unit
) {
    with(scope) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(70.dp)
                .align(Alignment.Center)
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // content color.
            Icon(painterResource(R.drawable.ic_capture), "Take photo", tint = Color.Unspecified)
        }
    }
}

/**
 * Coil loads the file asynchronously, and Crop scales the image to cover the whole area, trimming
 * the edges when the aspect ratios differ.
 */
@Composable
fun PhotoPreview(file: File) {
    AsyncImage(
        model = file,
        contentDescription = "Photo preview image",
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * The caller passes no modifier, so the row wraps its two buttons and the parent column's
 * horizontal alignment centers it.
 */
@Composable
fun RetakeConfirmRow(
    onConfirmClick: () -> Unit,
    onRetakeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Retake sits on the left and confirm on the right, giving a row 132 + 16 + 132 = 280dp
        // wide.
        LabeledButton(
            text = stringResource(id = R.string.text_retake),
            iconRes = R.drawable.ic_retake,
            onClick = onRetakeClick,
            containerColor = ReviveColors.RetakeButton,
            contentDescription = "Retake photo button"
        )

        Spacer(modifier = Modifier.width(16.dp))

        LabeledButton(
            text = stringResource(id = R.string.text_confirm),
            iconRes = R.drawable.ic_check,
            onClick = onConfirmClick,
            containerColor = ReviveColors.ConfirmButton,
            contentDescription = "Accept current photo button"
        )
    }
}

@Composable
fun LabeledButton(
    text: String,
    @DrawableRes iconRes: Int,
    containerColor: Color,
    contentDescription: String,
    onClick: () -> Unit
) {
    // Fixed at 132 by 56dp. textButtonColors gives the normally transparent TextButton a filled
    // background, and both icon and label use white.
    TextButton(
        modifier = Modifier
            .size(
                width = 132.dp,
                height = 56.dp
            ),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = containerColor,
            contentColor = Color.White
        ),
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = contentDescription
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = text,
                style = MaterialTheme.typography.body1
            )
        }
    )
}

/**
 * The start padding shifts the icon right of center. With a 48dp IconButton the element is 212dp
 * wide and centered, so the icon's center lands 82dp right of the box center, beyond the 35dp
 * radius of the capture button.
 */
@Composable
fun SwitchCameraButton(
    scope: BoxScope,
    onClick: () -> Unit
) {
    with(scope) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 164.dp)
        ) {
            // A null contentDescription leaves this button with no label for accessibility
            // services.
            Icon(
                painter = painterResource(id = R.drawable.ic_switch),
                contentDescription = null
            )
        }
    }
}

@Composable
fun HintText(value: String) {
    // The fixed 248dp width makes long hints wrap. The background is applied before the padding,
    // so the 16dp inset falls inside the rounded box.
    Text(
        modifier = Modifier
            .width(248.dp)
            .background(color = ReviveColors.HintBackground, shape = RoundedCornerShape(16.dp))
            .padding(all = 16.dp),
        text = value,
        color = Color.White,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}
