/*
 * Draws one subscription plan as a full-width, tappable rounded card whose border and background
 * colors follow the plan's isSelected flag. A title and description are stacked inside, and a
 * fixed-width badge is overlaid when isBestValue is set. A tap hands the same plan back through
 * onClick, so the caller changes the selection and recomposes the card.
 */
package app.subscription

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.billing.SubscriptionPlan
import app.theme.ReviveColors

import revive.app.R

import x1.t_2
import x1.*

@Composable
fun planCard(
    data: SubscriptionPlan,
    onClick: (plan: SubscriptionPlan) -> Unit,
) {
    val borderColor = if (data.isSelected) ReviveColors.accent else ReviveColors.cardBorder
    val backgroundColor = if (data.isSelected) ReviveColors.selectedCardBackground else ReviveColors.cardBackground

    val backgroundShape = RoundedCornerShape(16.dp)
    // Unselected cards get 0.dp, which Compose treats as Dp.Hairline and draws as one pixel, so
    // they still show a thin cardBorder outline next to the 2dp accent stroke of a selected card.
    val strokeWidthDp = if (data.isSelected) 2f else 0f
    val border = BorderStroke(strokeWidthDp.dp, borderColor)

    // The border is drawn before clipping so the stroke follows the rounded edge, and clip
    // precedes background and clickable so both the fill and the press ripple are cut to the 16dp
    // corners.
    val backgroundModifier = Modifier
        .border(border = border, shape = backgroundShape)
        .clip(backgroundShape)
        .background(backgroundColor)
        .clickable { onClick(data) }
        .fillMaxWidth()

    // Padding comes after clickable, so the 16dp inset is tappable too; the Column and the badge
    // are both children of this Box and overlap.
    Box(
        modifier = backgroundModifier
            .padding(16.dp),
    ) {
        Column {
            // The duration's display value and the unit are joined with one space.
            Text(
                text = "${data.duration.displayValue()} ${data.durationUnit}",
                style = TextStyle(
                    color = t_2(t_2.d),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = data.description,
                style = TextStyle(
                    color = ReviveColors.primaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }

        if (data.isBestValue) {
            // Aligned TopEnd, the badge sits over the top-right of the text instead of pushing it
            // down; its width is fixed at 83dp, while its height may grow past 28dp if the label
            // wraps.
            Box(
                modifier = Modifier
                    .heightIn(min = 28.dp)
                    .width(83.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .align(Alignment.TopEnd)
                    .background(ReviveColors.accent),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.subscription_best_value),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = t_2(t_2.d),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
            }
        }
    }
}
