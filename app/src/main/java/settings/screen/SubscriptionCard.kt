/*
 * Draws the settings card that shows whether the user is on the free or Pro plan. The card stacks
 * a clickable header, which carries the background and reports taps with the current state, under
 * an illustration pinned to the bottom end. The header and the illustration both branch on the
 * same SubscriptionState, and free-state text can be overridden by a BannerConfig.
 */
package settings.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import revive.app.R

import image.DrawableImage
import subscription.SubscriptionState
import banner.BannerConfig
import d1.*
import x1.*

import app.theme.ReviveColors

@Composable
fun SubscriptionHeader(
    subscriptionState: SubscriptionState,
    copy: BannerConfig?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Recomputed only when the state or the copy changes. For Free, a copy title that is null,
    // empty or whitespace falls back to the bundled upgrade title, so a title of "  " shows the
    // resource string.
    val title = remember(subscriptionState, copy) {
        when (subscriptionState) {
            is SubscriptionState.Pro -> context.getString(R.string.settings_you_are_pro_title)
            SubscriptionState.Free -> copy?.title?.takeUnless { it.isBlank() }
                ?: context.getString(R.string.settings_upgrade_to_pro_title)
        }
    }
    val subtitle = remember(subscriptionState, copy) {
        // For Pro, the subtitle resource is formatted with the state's format value as its
        // argument. Free uses the same blank-copy fallback as the title.
        when (subscriptionState) {
            is SubscriptionState.Pro -> context.getString(
                R.string.settings_you_are_pro_subtitle,
                subscriptionState.format,
            )

            SubscriptionState.Free -> copy?.subtitle?.takeUnless { it.isBlank() }
                ?: context.getString(R.string.settings_upgrade_to_pro_subtitle)
        }
    }

    Column(modifier = modifier) {
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1,
            color = ReviveColors.titleColor,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = subtitle,
            style = MaterialTheme.typography.body2,
            color = ReviveColors.subtitleColor,
        )
    }
}

@Composable
fun ProIllustration(state: SubscriptionState, modifier: Modifier) {
    val drawableId = when (state) {
        SubscriptionState.Free -> R.drawable.settings_upgrade_to_pro_illustration
        is SubscriptionState.Pro -> R.drawable.settings_you_are_pro_illustration
    }
    // The content description is the upgrade title in both states; only the drawable changes.
    DrawableImage(
        drawableId,
        stringResource(R.string.settings_upgrade_to_pro_title),
        modifier,
    )
}

@Composable
fun SubscriptionCard(
    subscriptionState: SubscriptionState,
    copy: BannerConfig?,
    onClick: (SubscriptionState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box {
        // Free users get a gradient background, Pro users a single flat color.
        val background = if (subscriptionState is SubscriptionState.Free) {
            Brush.horizontalGradient(listOf(ReviveColors.upgradeGradientStart, ReviveColors.upgradeGradientEnd))
        } else {
            Brush.horizontalGradient(listOf(ReviveColors.proBackground, ReviveColors.proBackground))
        }
        // Modifier order matters here. Clipping before the background keeps the fill inside the
        // rounded corners, and clickable after the clip bounds the touch ripple to that shape.
        // Padding last insets the text without shrinking the tappable area.
        SubscriptionHeader(
            subscriptionState,
            copy,
            modifier
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(16.dp))
                .background(background)
                .clickable { onClick(subscriptionState) }
                .padding(16.dp),
        )
        // Declared after the header so it is drawn on top of it.
        ProIllustration(
            subscriptionState,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp),
        )
    }
}
