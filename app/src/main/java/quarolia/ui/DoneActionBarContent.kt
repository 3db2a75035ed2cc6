/*
 * Wraps onDoneClick in a three-argument content lambda. It chains a modifier from
 * ReviveColors.buttonBackground and onDoneClick, then sets up a box with it using the same
 * sequence RecorderScreen uses for its box. It then passes the done string with
 * ReviveColors.content to q6_2.c.
 */
@file:OptIn(ComposeCompilerApi::class, InternalComposeApi::class)

package quarolia.ui

import androidx.compose.ui.unit.Density
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.theme.ReviveColors

import d1.g1_2
import d1.q6_2

import revive.app.R

public class DoneActionBarContent(
  @JvmField val onDoneClick: () -> Unit
) : Function3<RowScope, Composer, Int, Unit> {
  public override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // This is the same test as ConfirmButtonComposable. With bit 4 set, bits 0 and 6 clear and
    // composer.skipping true, composer.skipToGroupEnd() replaces the content.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      isTraceInProgress()
      val center = Alignment.Center

      // Rounded, clickable "done" pill
      val content = Modifier
        .clip(RoundedCornerShape(50))
        .background(ReviveColors.buttonBackground)
        .clickable(onClick = onDoneClick)
        .padding(horizontal = 12.dp)
        .height(40.dp)

      composer.startReplaceableGroup(733328855)
      val measurePolicy = t0.k_2.c(center, false, composer)
      composer.startReplaceableGroup(-1323940314)
      val density = composer.consume(LocalDensity) as Density
      val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
      val viewConfiguration = composer.consume(LocalViewConfiguration) as ViewConfiguration
      val constructor = n2.f_2.a_2.b_4
      val skippableUpdate = c1.g_2.o(content)
      // An applier that is not an Applier still ends in g1_2.Y() and a NullPointerException.
      if (composer.applier !is Applier<*>) {
        g1_2.Y()
        throw NullPointerException()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      composer.disableReusing()
      g1_2.t0(composer, measurePolicy, n2.f_2.a_2.e_4)
      g1_2.t0(composer, density, n2.f_2.a_2.d_4)
      g1_2.t0(composer, layoutDirection, n2.f_2.a_2.f)
      c5.s_2.g(0, skippableUpdate, androidx.activity.p_2.f(composer, viewConfiguration, n2.f_2.a_2.g, composer), composer, 2058660585, -2137368960)

      // The text gets size 15, FontStyle.Normal, FontWeight.Normal and TextAlign.Center, the last being the same value
      // RecorderScreen passes for its hint.
      val text = g1_2.w0(R.string.done, composer)

      val textSize = androidx.lifecycle.h_2.y(15)

      val textWeight = FontWeight.Normal
      val color = ReviveColors.content

      val textStyle = FontStyle.Normal
      val textAlign = TextAlign.Center

      q6_2.c(
        text,
        null,
        color,
        textSize,
        textStyle,
        textWeight,
        null,
        0L,
        null,
        textAlign,
        0L,
        0,
        false,
        0,
        null,
        null,
        composer,
        199680,
        0,
        64962)
      androidx.activity.q_2.f(composer)
    }
  }
}
