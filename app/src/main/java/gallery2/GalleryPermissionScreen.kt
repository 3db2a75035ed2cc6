/*
 * Lays out the gallery permission prompt: a bold title, a centered explanation, and a row of two
 * equal buttons, one to take a photo and one to grant access. The screen only forwards taps to the
 * two callbacks it is given, so the caller decides what each action does. The content scrolls
 * vertically so the buttons can still be reached when there is little vertical space.
 */
package gallery2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import revive.app.R

import app.theme.AppColors

@Composable
fun PermissionContent(
    onTakePhotoClick: () -> Unit,
    onGrantAccessClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll is applied before padding, so the padding scrolls with the content.
    // wrapContentHeight sizes the column to its children rather than to the available height.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp, vertical = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.gallery_allow_permission),
            fontSize = 17.sp,
            fontWeight = FontWeight.W600,
            color = AppColors.textPrimary
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Only this text sets TextAlign.Center. The column's horizontal centering places each text
        // block, but it does not center the wrapped lines inside a block.
        Text(
            text = stringResource(id = R.string.gallery_allow_permission_detailed),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            color = AppColors.textSecondary
        )
        // Both buttons have weight 1f, so they split the width left after the 16dp spacer evenly.
        // For example, a 300dp row gives each button 142dp.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
        ) {
            // Both buttons have a fixed 40dp height, so labels of different lengths do not give
            // them different heights.
            Button(
                modifier = Modifier
                    .height(40.dp)
                    .weight(1f),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.buttonPrimary,
                    contentColor = AppColors.textPrimary
                ),
                onClick = onTakePhotoClick
            ) {
                ButtonContent(
                    text = stringResource(id = R.string.gallery_take_a_photo)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // This button keeps the default button colors, unlike the photo button above.
            Button(
                modifier = Modifier
                    .height(40.dp)
                    .weight(1f),
                onClick = onGrantAccessClick
            ) {
                ButtonContent(
                    text = stringResource(id = R.string.gallery_grant_access),
                )
            }
        }
    }
}
