/*
 * Builds the paywall header as a logo, a subtitle and a list of perks, with each perk drawn as a
 * check icon beside its text. Callers may pass their own subtitle and perks, and a null for either
 * falls back to string resources, with showPerks supplying three built-in rows.
 */
package app.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ReviveColors

import coil.compose.AsyncImage

import revive.app.R

/**
 * The three rows are emitted straight into the caller's layout, so they only stack vertically
 * inside a Column, as in showPaywall.
 */
@Composable
fun showPerks() {
    perkRow(stringResource(R.string.subscription_animations))
    perkRow(stringResource(R.string.subscription_no_watermark))
    perkRow(stringResource(R.string.subscription_no_ads))
}

@Composable
fun perkRow(text: String) {
    // Each row has 8dp above and below, which puts 16dp between consecutive rows.
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = R.drawable.ic_check_circle,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
        )
        Spacer(modifier = Modifier.width(10.dp))
        // The Text takes only its content width, so centering shows only when a long perk wraps
        // onto several lines.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ReviveColors.primaryText,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
            ),
        )
    }
}

@Composable
fun showPaywall(
    subtitle: String?,
    perks: List<String>?,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_revive_logo_pro),
            contentDescription = "Revive Pro logo",
            // Lines the logo up with other alignBy siblings using its measured height
            modifier = Modifier.alignBy(Measured::measuredHeight),
        )
        Spacer(modifier = Modifier.height(6.dp))

        // Only null triggers the default resource; any non-null subtitle is shown exactly as
        // passed.
        val subtitleText = subtitle ?: stringResource(id = R.string.subscription_subtitle)
        Text(
            text = subtitleText,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ReviveColors.primaryText,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A null list gives the default perks, while an empty list draws no rows, so passing
        // emptyList() hides the perks entirely.
        if (perks == null) {
            showPerks()
        } else {
            perks.forEach { perk -> perkRow(perk) }
        }
    }
}
