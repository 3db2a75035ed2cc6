/*
 * Wraps onDoneClick in a three-argument content lambda. It chains a modifier from
 * ReviveColors.buttonBackground and onDoneClick, then sets up a box with it using the same
 * sequence RecorderScreen uses for its box. It then passes the done string with
 * ReviveColors.content to q6_2.c.
 */
package quarolia.ui

import androidx.compose.ui.unit.Density
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.z0_2

import app.theme.ReviveColors

import d1.g1_2
import d1.q6_2

import revive.app.R
import h1.*
import s1.*

import t0.l1_2
import t0.r1_2

public class DoneActionBarContent(
  @JvmField val onDoneClick: () -> Unit
) : Function3<l1_2, h1.g_2, Int, Unit> {
  public override fun invoke(scope: l1_2, composer: h1.g_2, changed: Int) {
    // This is the same test as ConfirmButtonComposable. With bit 4 set, bits 0 and 6 clear and
    // composer.i() true, composer.A() replaces the content.
    if ((changed and 0x51) == 16 && composer.i()) {
      composer.A()
    } else {
      h1.d0_2.a_5
      val center = s1.a_2.a_3.e

      // Rounded, clickable "done" pill
      val content = r1_2.h(
        en.h_2.c1(
          q0.s_2.d(
            c4.n_2.n(c4.n_2.K(s1.h_2.a_2.c, RoundedCornerShape(50)), ReviveColors.buttonBackground),
            onDoneClick,
            7),
          12f,
          0.0f,
          2),
        40f)

      composer.r(733328855)
      val measurePolicy = t0.k_2.c(center, false, composer)
      composer.r(-1323940314)
      val density = composer.z(z0_2.e_4) as Density
      val layoutDirection = composer.z(z0_2.k_3) as LayoutDirection
      val viewConfiguration = composer.z(z0_2.o_3) as p2_2
      val constructor = n2.f_2.a_2.b_4
      val skippableUpdate = c1.g_2.o(content)
      // Here the composer state comes from j(), f() and y() rather than fields. A non-h1.d_2
      // result still ends in g1_2.Y() and a NullPointerException.
      if (composer.j() !is h1.d_2) {
        g1_2.Y()
        throw NullPointerException()
      }
      composer.w()
      if (composer.f()) {
        composer.D(constructor)
      } else {
        composer.l()
      }
      composer.y()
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
