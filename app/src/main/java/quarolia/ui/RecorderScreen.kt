/*
 * Builds the recording screen on a BoxScope receiver as a column holding a box with two images and
 * RecorderControls. Under that box comes a confirm button or a hint text, depending on whether
 * recorderState is Finished, and a CircleIconButton wired to onBackClick follows. Each parameter
 * is tracked in a three-bit slot of dirty, and the body is bypassed when every slot holds its low
 * code. After the body, a RecorderScreenUpdater carrying the same arguments is stored on the scope
 * returned by endRestartGroup().
 */
@file:OptIn(ComposeCompilerApi::class, InternalComposeApi::class)

package quarolia.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.style.TextAlign
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import coil.request.ImageRequest
import coil.transform.Transformation

import androidx.appcompat.widget.m1_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.ViewConfiguration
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
import t0.*
import l2.*
import d1.*

public fun BoxScope.RecorderScreen(
  imageUrl: String,
  recorderState: RecorderState,
  onRecorderEvent: (RecorderEvent) -> Unit,
  onConfirmClick: () -> Unit,
  onBackClick: () -> Unit,
  composer: Composer,
  changed: Int
) {
  // dirty starts as changed. Each parameter owns three bits: receiver 0xe, imageUrl 0x70,
  // recorderState 0x380, onRecorderEvent 0x1c00, onConfirmClick 0xe000 and onBackClick 0x70000. A
  // slot is filled below only when the caller left it at zero.
  var dirty = changed
  val startRestartGroup = composer.startRestartGroup(-44331517)
  // For a zero slot, changed(x) chooses between two codes. The receiver slot gets 4 or 2, and
  // imageUrl gets 32 when changed(imageUrl) is true, else 16.
  if ((changed and 0xe) == 0) {
    dirty = (if (startRestartGroup.changed(this)) 4 else 2) or changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (startRestartGroup.changed(imageUrl)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (startRestartGroup.changed(recorderState)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (startRestartGroup.changed(onRecorderEvent)) 2048 else 1024)
  }
  if ((changed and 0xe000) == 0) {
    dirty = dirty or (if (startRestartGroup.changed(onConfirmClick)) 16384 else 8192)
  }
  if ((changed and 0x70000) == 0) {
    dirty = dirty or (if (startRestartGroup.changed(onBackClick)) 131072 else 65536)
  }
  // 0x5b6db keeps bit 0 plus the low and high bit of every slot, and 74898 =
  // 2+16+128+1024+8192+65536. So the bypass needs every slot at its low code, bit 0 clear and
  // skipping true. RecorderScreenUpdater always passes bit 0 set, so a call from it never takes this path.
  if ((dirty and 0x5b6db) == 74898 && startRestartGroup.skipping) {
    startRestartGroup.skipToGroupEnd()
  } else {
    isTraceInProgress()
    val localContext = LocalContext
    // This context is used for BlurTransformation. localContext is read again below for
    // the request builder.
    val context = startRestartGroup.consume(localContext) as Context
    val companion = Modifier
    val fillMaxSize = companion.fillMaxSize()
    val columnModifier = s1.g_2.a(fillMaxSize, NoInspectorInfo, g2_2())

    // Column
    startRestartGroup.startReplaceableGroup(-483455358)
    val measurePolicy = t0.s_2.a(Arrangement.Top, Alignment.Start, startRestartGroup)
    startRestartGroup.startReplaceableGroup(-1323940314)
    val localDensity = LocalDensity
    val density = startRestartGroup.consume(localDensity) as Density
    val localLayoutDirection = LocalLayoutDirection
    val layoutDirection = startRestartGroup.consume(localLayoutDirection) as LayoutDirection
    val localViewConfiguration = LocalViewConfiguration
    val viewConfiguration = startRestartGroup.consume(localViewConfiguration) as ViewConfiguration
    val constructor = n2.f_2.a_2.b_4
    val skippableUpdate = c1.g_2.o(columnModifier)
    // If the composer's applier is not an Applier, g1_2.Y() runs and a NullPointerException ends
    // the call. The box below repeats the same check.
    if (startRestartGroup.applier !is Applier<*>) {
      g1_2.Y()
      throw NullPointerException()
    }
    startRestartGroup.startReusableNode()
    if (startRestartGroup.inserting) {
      startRestartGroup.createNode(constructor)
    } else {
      startRestartGroup.useNode()
    }
    startRestartGroup.disableReusing()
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
    val imageBoxModifier = imageBoxBase.clip(RoundedCornerShape(largeDp.dp))
    startRestartGroup.startReplaceableGroup(733328855)
    val topStart = Alignment.TopStart
    val boxMeasurePolicy = t0.k_2.c(topStart, false, startRestartGroup)
    startRestartGroup.startReplaceableGroup(-1323940314)
    // The box reads density, layout direction and view configuration again through the same keys
    // instead of reusing the column's values.
    val boxDensity = startRestartGroup.consume(localDensity) as Density
    val boxLayoutDirection = startRestartGroup.consume(localLayoutDirection) as LayoutDirection
    val boxViewConfiguration = startRestartGroup.consume(localViewConfiguration) as ViewConfiguration
    val boxSkippableUpdate = c1.g_2.o(imageBoxModifier)
    if (startRestartGroup.applier !is Applier<*>) {
      g1_2.Y()
      throw NullPointerException()
    }
    startRestartGroup.startReusableNode()
    if (startRestartGroup.inserting) {
      startRestartGroup.createNode(constructor)
    } else {
      startRestartGroup.useNode()
    }
    startRestartGroup.disableReusing()
    boxSkippableUpdate.invoke(
      x0_2.f(
        startRestartGroup, boxMeasurePolicy, setMeasurePolicy,
        startRestartGroup, boxDensity, setDensity,
        startRestartGroup, boxLayoutDirection, setLayoutDirection,
        startRestartGroup, boxViewConfiguration, setViewConfiguration,
        startRestartGroup),
      startRestartGroup,
      0)
    startRestartGroup.startReplaceableGroup(2058660585)
    startRestartGroup.startReplaceableGroup(-2137368960)
    // The builder is given BlurTransformation(context, 20.0f) in a one-element array
    // and imageUrl before build() produces imageRequest.
    val requestBuilder = ImageRequest.Builder(startRestartGroup.consume(localContext) as Context)
    requestBuilder.transformations(
      arrayOf<Transformation>(BlurTransformation(context, 20.0f)).toList())
    requestBuilder.data(imageUrl)
    val imageRequest = requestBuilder.build()
    val crop = ContentScale.Crop
    m6.n_2.a(
      imageRequest,
      "background image",
      companion.fillMaxSize(),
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
    val fillMaxWidth = companion.fillMaxWidth()
    val center = Alignment.Center
    val imageModifier = fillMaxWidth.then(t0.j_2(center, false))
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
    val bottomCenter = Alignment.BottomCenter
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
    startRestartGroup.endReplaceableGroup()

    // Only RecorderState.Finished gets the confirm button. Every other state shows the
    // quarolia_recording_bottom_hint text in ReviveColors.hint at size 15.
    if (recorderState is RecorderState.Finished) {
      startRestartGroup.startReplaceableGroup(1861831752)
      d1.c_2.a
      // The confirm button uses ReviveColors.accent and the shared content from
      // ConfirmButtonHolder. (dirty shr 12) and 0xe moves onConfirmClick's bits 13–15 to bits 1–3,
      // because it is the first argument.
      val buttonColors = d1.c_2.a(ReviveColors.accent, 0L, 0L, startRestartGroup, 32768, 14)
      d1.g_2.a(
        onConfirmClick,
        companion.padding(horizontal = 24.dp, vertical = 22.dp).height(56.dp).fillMaxWidth(),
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
      startRestartGroup.endReplaceableGroup()
    } else {
      startRestartGroup.startReplaceableGroup(1861832341)
      val hint = g1_2.w0(R.string.quarolia_recording_bottom_hint, startRestartGroup)
      val hintStyle = (startRestartGroup.consume(v6_2.a_5) as Typography).subtitle1
      val hintColor = ReviveColors.hint
      val fontSize = androidx.lifecycle.h_2.y(15)
      q6_2.c(
        hint,
        companion.fillMaxWidth().padding(horizontal = largeDp.dp, vertical = 22.dp).height(56.dp),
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
      startRestartGroup.endReplaceableGroup()
    }
    d1.o_2.d(startRestartGroup, false, false, true, false)
    startRestartGroup.endReplaceableGroup()

    // onBackClick is CircleIconButton's sixth argument, whose slot is again bits 16–18. Its flags
    // therefore keep dirty and 0x70000 unshifted, with 0x200 added.
    val backButtonColor = ReviveColors.buttonBackground
    val backIcon = c1.g_2.q(R.drawable.ic_arrow_left_24, startRestartGroup)
    CircleIconButton(
      this.d(companion, topStart).padding(12.dp),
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
  // every zero slot through changed() again.
  val scope = startRestartGroup.endRestartGroup()
  if (scope != null) {
    // Restarts this screen when its scope is invalidated.
    scope.updateScope(RecorderScreenUpdater(
      this,
      imageUrl,
      recorderState,
      onRecorderEvent,
      onConfirmClick,
      onBackClick,
      changed))
  }
}
