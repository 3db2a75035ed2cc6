/*
 * Shows a full-screen error state on the app background: a centered column with an icon, a bold
 * title, a secondary message and a retry button. All three parameters have defaults, so a call
 * with no arguments shows a generic connectivity error. The default onRetry does nothing, so the
 * button has an effect only when a handler is passed.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors
import revive.app.R

@Composable
fun ErrorView(
    title: String = "An error occurred during data fetching",
    message: String = "Check your internet connection and try again",
    onRetry: () -> Unit = { },
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ReviveColors.Background)
    ) {
        // The column is centered in the Box and inset 56dp on each side, which limits the text
        // width so long titles and messages wrap and stay center aligned instead of spanning the
        // screen.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp),
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_connection),
                    contentDescription = "Error image, something went wrong when data downloading",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(8.dp),
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 16.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
                Text(
                    text = message,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = ReviveColors.SecondaryText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
                Button(
                    onClick = onRetry,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp, vertical = 16.dp)
                ) {
                    // The button fills the column width minus its 40dp horizontal padding, and its
                    // label is a fixed lowercase string rather than a string resource.
                    Text(text = "retry")
                }
            }
        )
    }
}
