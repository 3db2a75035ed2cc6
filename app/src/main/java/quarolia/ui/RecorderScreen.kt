/*
 * Builds the recording screen on a t0.m_2 receiver as a column holding a box with two images and
 * RecorderControls. Under that box comes a confirm button or a hint text, depending on whether
 * recorderState is Finished, and a CircleIconButton wired to onBackClick follows. Each parameter
 * is tracked in a three-bit slot of dirty, and the body is bypassed when every slot holds its low
 * code. After the body, a RecorderScreenUpdater carrying the same arguments is stored on the scope
 * returned by V().
 */
package quarolia.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.style.TextAlign
import android.content.Context
import coil.request.ImageRequest
import coil.transform.Transformation

import androidx.appcompat.widget.m1_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.o1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.z0_2
import androidx.fragment.app.x0_2

import app.theme.ReviveColors

import app.ui.components.CircleIconButton

import transform.BlurTransformation

import d1.g1_2
import d1.q6_2
import androidx.compose.material.Typography
import d1.v6_2

import revive.app.R

import quarolia.recorder.RecorderControls
import quarolia.recorder.RecorderEvent
import quarolia.recorder.RecorderState

import t0.g2_2
import t0.r1_2
import h1.*
import s1.*
import t0.*
import l2.*
import d1.*

public fun t0.m_2.RecorderScreen(
  imageUrl: String,
  recorderState: RecorderState,
  onRecorderEvent: (RecorderEvent) -> Unit,
  onConfirmClick: () -> Unit,
  onBackClick: () -> Unit,
  composer: h1.g_2,
  changed: Int
) {
  // dirty starts as changed. Each parameter owns three bits: receiver 0xe, imageUrl 0x70,
  // recorderState 0x380, onRecorderEvent 0x1c00, onConfirmClick 0xe000 and onBackClick 0x70000. A
  // slot is filled below only when the caller left it at zero.
  var dirty = changed
  val startRestartGroup = composer.h(-44331517)
  // For a zero slot, I(x) chooses between two codes. The receiver slot gets 4 or 2, and imageUrl
  // gets 32 when I(imageUrl) is true, else 16.
  if ((changed and 0xe) == 0) {
    dirty = (if (startRestartGroup.I(this)) 4 else 2) or changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (startRestartGroup.I(imageUrl)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (startRestartGroup.I(recorderState)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (startRestartGroup.I(onRecorderEvent)) 2048 else 1024)
  }
  if ((changed and 0xe000) == 0) {
    dirty = dirty or (if (startRestartGroup.I(onConfirmClick)) 16384 else 8192)
  }
  if ((changed and 0x70000) == 0) {
    dirty = dirty or (if (startRestartGroup.I(onBackClick)) 131072 else 65536)
  }
  // 0x5b6db keeps bit 0 plus the low and high bit of every slot, and 74898 =
  // 2+16+128+1024+8192+65536. So the bypass needs every slot at its low code, bit 0 clear and i()
  // true. RecorderScreenUpdater always passes bit 0 set, so a call from it never takes this path.
  if ((dirty and 0x5b6db) == 74898 && startRestartGroup.i()) {
    startRestartGroup.A()
  } else {
    h1.d0_2.a_5
    val localContext = LocalContext
    // This context is used for BlurTransformation. localContext is read again below for
    // the request builder.
    val context = startRestartGroup.z(localContext) as Context
    val companion = s1.h_2.a_2.c
    val fillMaxSize = r1_2.f(companion)
    val columnModifier = s1.g_2.a(fillMaxSize, o1_2.a_5, g2_2())

    // Column
    startRestartGroup.r(-483455358)
    val measurePolicy = t0.s_2.a(t0.e_2.c, s1.a_2.a_3.m, startRestartGroup)
    startRestartGroup.r(-1323940314)
    val localDensity = z0_2.e_4
    val density = startRestartGroup.z(localDensity) as Density
    val localLayoutDirection = z0_2.k_3
    val layoutDirection = startRestartGroup.z(localLayoutDirection) as LayoutDirection
    val localViewConfiguration = z0_2.o_3
    val viewConfiguration = startRestartGroup.z(localViewConfiguration) as p2_2
    val constructor = n2.f_2.a_2.b_4
    val skippableUpdate = c1.g_2.o(columnModifier)
    // If the composer's field a is not an h1.d_2, g1_2.Y() runs and a NullPointerException ends
    // the call. The box below repeats the same check.
    if (startRestartGroup.a !is h1.d_2) {
      g1_2.Y()
      throw NullPointerException()
    }
    startRestartGroup.w()
    if (startRestartGroup.L) {
      startRestartGroup.D(constructor)
    } else {
      startRestartGroup.l()
    }
    startRestartGroup.x = false
    // These four setter values are reused by the box's x0_2.f call further down, so they must be
    // fetched here first.
    val setMeasurePolicy = n2.f_2.a_2.e_4
    g1_2.t0(startRestartGroup, measurePolicy, setMeasurePolicy)
    val setDensity = n2.f_2.a_2.d_4
    g1_2.t0(startRestartGroup, density, setDensity)
    val setLayoutDirection = n2.f_2.a_2.f
    g1_2.t0(startRestartGroup, layoutDirection, setLayoutDirection)
    val setViewConfiguration = n2.f_2.a_2.g
    com.applovin.exoplayer2.b.i0_2.e(
      0,
      skippableUpdate,
      m1_2.e(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup),
      startRestartGroup,
      2058660585,
      -1163856341)

    // Rounded image box
    val imageBoxBase = com.google.android.gms.ads.internal.client.a_2.l(companion)
    // largeDp (32) feeds both the image box modifier and the hint's second modifier argument.
    val largeDp = 32f
    val imageBoxModifier = c4.n_2.K(imageBoxBase, RoundedCornerShape(largeDp.dp))
    startRestartGroup.r(733328855)
    val topStart = s1.a_2.a_3.a
    val boxMeasurePolicy = t0.k_2.c(topStart, false, startRestartGroup)
    startRestartGroup.r(-1323940314)
    // The box reads density, layout direction and view configuration again through the same keys
    // instead of reusing the column's values.
    val boxDensity = startRestartGroup.z(localDensity) as Density
    val boxLayoutDirection = startRestartGroup.z(localLayoutDirection) as LayoutDirection
    val boxViewConfiguration = startRestartGroup.z(localViewConfiguration) as p2_2
    val boxSkippableUpdate = c1.g_2.o(imageBoxModifier)
    if (startRestartGroup.a !is h1.d_2) {
      g1_2.Y()
      throw NullPointerException()
    }
    startRestartGroup.w()
    if (startRestartGroup.L) {
      startRestartGroup.D(constructor)
    } else {
      startRestartGroup.l()
    }
    startRestartGroup.x = false
    boxSkippableUpdate.invoke(
      x0_2.f(
        startRestartGroup, boxMeasurePolicy, setMeasurePolicy,
        startRestartGroup, boxDensity, setDensity,
        startRestartGroup, boxLayoutDirection, setLayoutDirection,
        startRestartGroup, boxViewConfiguration, setViewConfiguration,
        startRestartGroup),
      startRestartGroup,
      0)
    startRestartGroup.r(2058660585)
    startRestartGroup.r(-2137368960)
    // The builder is given BlurTransformation(context, 20.0f) in a one-element array
    // and imageUrl before build() produces imageRequest.
    val requestBuilder = ImageRequest.Builder(startRestartGroup.z(localContext) as Context)
    requestBuilder.transformations(androidx.compose.ui.platform.l0_2.I(
      arrayOf<Transformation>(BlurTransformation(context, 20.0f)).toList()))
    requestBuilder.data(imageUrl)
    val imageRequest = requestBuilder.build()
    val crop = ContentScale.Crop
    m6.n_2.a(
      imageRequest,
      "background image",
      r1_2.f(companion),
      null,
      null,
      null,
      crop,
      0.0f,
      null,
      0,
      startRestartGroup,
      1573304,
      952)
    val fillMaxWidth = r1_2.g(companion)
    val center = s1.a_2.a_3.e
    val imageModifier = fillMaxWidth.b0(t0.j_2(center, false))
    // Shifting by 3 moves imageUrl's slot from bits 4–6 to bits 1–3. The second image call thus
    // gets imageUrl's state in its first slot, with 0x30 added.
    val shiftedDirty = dirty shr 3
    m6.n_2.a(
      imageUrl,
      "Lipsync image",
      imageModifier,
      null,
      null,
      null,
      null,
      0.0f,
      null,
      0,
      startRestartGroup,
      (shiftedDirty and 0xe) or 0x30,
      1016)
    val bottomCenter = s1.a_2.a_3.h
    // (dirty shr 6) and 0xe moves recorderState's bits 7–9 to bits 1–3. shiftedDirty and 0x380
    // moves onRecorderEvent's bits 10–12 to bits 7–9, matching their first and third argument
    // positions.
    RecorderControls(
      recorderState,
      t0.j_2(bottomCenter, false),
      onRecorderEvent,
      startRestartGroup,
      ((dirty shr 6) and 0xe) or (shiftedDirty and 0x380),
      0)
    d1.o_2.d(startRestartGroup, false, false, true, false)
    startRestartGroup.S(false)

    // Only RecorderState.Finished gets the confirm button. Every other state shows the
    // quarolia_recording_bottom_hint text in ReviveColors.hint at size 15.
    if (recorderState is RecorderState.Finished) {
      startRestartGroup.r(1861831752)
      d1.c_2.a
      // The confirm button uses ReviveColors.accent and the shared content from
      // ConfirmButtonHolder. (dirty shr 12) and 0xe moves onConfirmClick's bits 13–15 to bits 1–3,
      // because it is the first argument.
      val buttonColors = d1.c_2.a(ReviveColors.accent, 0L, 0L, startRestartGroup, 32768, 14)
      d1.g_2.a(
        onConfirmClick,
        r1_2.g(r1_2.h(en.h_2.b1(companion, 24f, 22), 56f)),
        false,
        null,
        null,
        null,
        null,
        buttonColors,
        null,
        ConfirmButtonHolder.confirmButtonLambda,
        startRestartGroup,
        ((dirty shr 12) and 0xe) or 0x30000000,
        380)
      startRestartGroup.S(false)
    } else {
      startRestartGroup.r(1861832341)
      val hint = g1_2.w0(R.string.quarolia_recording_bottom_hint, startRestartGroup)
      val hintStyle = (startRestartGroup.z(v6_2.a_5) as Typography).subtitle1
      val hintColor = ReviveColors.hint
      val fontSize = androidx.lifecycle.h_2.y(15)
      q6_2.c(
        hint,
        r1_2.h(en.h_2.b1(r1_2.g(companion), largeDp, 22), 56f),
        hintColor,
        fontSize,
        null,
        null,
        null,
        0L,
        null,
        TextAlign.Center,
        0L,
        0,
        false,
        0,
        null,
        hintStyle,
        startRestartGroup,
        3072,
        0,
        32240)
      startRestartGroup.S(false)
    }
    d1.o_2.d(startRestartGroup, false, false, true, false)
    startRestartGroup.S(false)

    // onBackClick is CircleIconButton's sixth argument, whose slot is again bits 16–18. Its flags
    // therefore keep dirty and 0x70000 unshifted, with 0x200 added.
    val backButtonColor = ReviveColors.buttonBackground
    val backIcon = c1.g_2.q(R.drawable.ic_arrow_left_24, startRestartGroup)
    CircleIconButton(
      en.h_2.a1(this.d(companion, topStart), 12f),
      backButtonColor,
      backIcon,
      0L,
      null,
      onBackClick,
      startRestartGroup,
      (dirty and 0x70000) or 0x200,
      24)
  }
  // The updater captures the original changed rather than dirty, so a re-invocation recomputes
  // every zero slot through I() again.
  val scope = startRestartGroup.V()
  if (scope != null) {
    // Restarts this screen when its scope is invalidated.
    scope.d = RecorderScreenUpdater(
      this,
      imageUrl,
      recorderState,
      onRecorderEvent,
      onConfirmClick,
      onBackClick,
      changed)
  }
}
