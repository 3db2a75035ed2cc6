/*
 * Gathers app-wide helpers that are unrelated to each other. They cover cached StaticLayout
 * building, Canvas reorder/in-order barriers, a recent-searches title row, MD5 hex digests, a
 * UriSource factory, and lazy-list semantics. The barrier helper picks enableZ/disableZ or
 * reflected hidden Canvas methods by API level, resolves the reflected methods once, and keeps
 * them in mutable fields for later calls. The two composition functions drive the Composer
 * directly, so their start/end group calls must stay balanced and in the same order on every pass.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, InternalComposeApi::class)

package app.ui.util

import d1.*
import h3.*
import x1.*

import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.appcompat.widget.m1_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import b2.c_2
import com.applovin.exoplayer2.b.i0_2
import d1.g1_2
import d1.o_2
import d1.q6_2
import h1.l0_2
import h1.u0_2
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import media.MediaSource
import n2.f_2
import revive.app.R
import search.RecentSearchesSectionRestart
import search.ClearAllButtonComposables as SearchComposables
import t0.j1_2
import t0.x0_2
import t0.x1_2
import u2.l_2
import u2.q_2
import w0.a0_2

object AppSupport {
    var sharedHolder: c_2? = null

    val layoutCache: l_2 = l_2()

    /** Builds a [StaticLayout] through [layoutCache]. */
    fun buildStaticLayout(
        text: CharSequence,
        start: Int,
        end: Int,
        paint: TextPaint,
        width: Int,
        textDir: TextDirectionHeuristic,
        alignment: Layout.Alignment,
        maxLines: Int,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        lineSpacingMultiplier: Float,
        lineSpacingExtra: Float,
        breakStrategy: Int,
        includePad: Boolean,
        fallbackLineSpacing: Boolean,
        hyphenationFrequency: Int,
        justificationMode: Int,
        firstLineIndent: Int,
        restLineIndent: Int,
        leftIndents: IntArray?,
        rightIndents: IntArray?
    ): StaticLayout {
        // All arguments are packed, in the order received, into one q_2 value, so a new parameter
        // must be placed where q_2 expects it.
        val params = q_2(
            text,
            start,
            end,
            paint,
            width,
            textDir,
            alignment,
            maxLines,
            ellipsize,
            ellipsizedWidth,
            lineSpacingMultiplier,
            lineSpacingExtra,
            breakStrategy,
            includePad,
            fallbackLineSpacing,
            hyphenationFrequency,
            justificationMode,
            firstLineIndent,
            restLineIndent,
            leftIndents,
            rightIndents
        )
        // The layout comes from layoutCache.a rather than from StaticLayout directly, so how
        // repeated parameter sets are served depends on l_2.
        return layoutCache.a(params)
    }

    /**
     * Set after the first lookup attempt whether it succeeded or not, so a failed lookup is never
     * retried. A method that could not be found leaves its field null, and the later ?.invoke then
     * does nothing.
     */
    var barrierMethodsResolved = false
    var insertReorderBarrierMethod: java.lang.reflect.Method? = null
    var insertInorderBarrierMethod: java.lang.reflect.Method? = null

    fun applyCanvasBarrier(
        canvas: android.graphics.Canvas,
        reorder: Boolean
    ) {
        // From API 29 the call goes through Canvas.enableZ/disableZ, and no reflection is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A reorder of true maps to enableZ and false to disableZ. This path neither reads nor
            // writes the cached reflection fields.
            if (reorder) canvas.enableZ() else canvas.disableZ()
            return
        }
        if (!barrierMethodsResolved) {
            try {
                // API 28 uses the two-step lookup below; older levels call getDeclaredMethod
                // directly on Canvas.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    // hidden methods are looked up through reflection on getDeclaredMethod itself
                    val getDeclaredMethod = Class::class.java
                        .getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>().javaClass
                        )
                    // The reflective call passes the method name and an empty parameter-type
                    // array, so it finds the no-argument overloads.
                    insertReorderBarrierMethod = getDeclaredMethod.invoke(
                        android.graphics.Canvas::class.java,
                        "insertReorderBarrier",
                        arrayOf<Class<*>>()
                    ) as java.lang.reflect.Method
                    insertInorderBarrierMethod = getDeclaredMethod.invoke(
                        android.graphics.Canvas::class.java,
                        "insertInorderBarrier",
                        arrayOf<Class<*>>()
                    ) as java.lang.reflect.Method
                } else {
                    insertReorderBarrierMethod = android.graphics.Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                    insertInorderBarrierMethod = android.graphics.Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                }
                // Access must be enabled before these non-public methods can be invoked; the ?.
                // skips a field the lookup did not fill.
                insertReorderBarrierMethod?.setAccessible(true)
                insertInorderBarrierMethod?.setAccessible(true)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (e: NoSuchMethodException) {}
            barrierMethodsResolved = true
        }
        try {
            // Exactly one of the two calls runs for a given reorder value. IllegalAccessException
            // and InvocationTargetException from the call are swallowed, so drawing continues.
            if (reorder) insertReorderBarrierMethod?.invoke(canvas)
            if (!reorder) insertInorderBarrierMethod?.invoke(canvas)
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) { }
    }

    // Row with the "recent searches" title and a button that clears them
    fun RecentSearchesSection(
        changed: Int,
        defaults: Int,
        composer: Composer,
        modifier: Modifier?,
        onClearRequestsClicked: () -> Unit
    ) {
        // This restart group is closed by endRestartGroup at the end of the function, and every
        // group and node opened in between must be closed before that.
        val restartComposer = composer.startRestartGroup(-1580160367)
        // The slot for onClearRequestsClicked is bits 1-3 of dirty. If bit 0 of defaults is set,
        // the slot becomes 6. If the caller sent no state for it (changed and 0xe is 0), it
        // becomes 4 when the lambda changed and 2 when it did not. Otherwise the caller's bits are
        // kept.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(onClearRequestsClicked)) 4 else 2) or changed
        } else {
            changed
        }
        // Bit 1 of defaults marks modifier as defaulted; its slot is bits 4-6 of dirty. That slot
        // is forced to 0x30 when defaulted, or set to 32/16 for changed/unchanged when the caller
        // sent no state.
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        // 0x5b covers both parameters' bits plus bit 0. A value of 18 (2 | 16) means neither
        // changed, so the body is skipped when restartComposer.skipping allows it.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // A defaulted modifier is replaced by the empty Modifier here, which is what the later
            // !! relies on. A caller passing null must therefore also set bit 1 of defaults.
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            isTraceInProgress()
            // Padding uses start/end, so the 16 dp and 8 dp sides swap in right-to-left layouts.
            val rowModifier = currentModifier!!.padding(start = 16.dp, end = 8.dp)
            restartComposer.startReplaceableGroup(693286680)
            val measurePolicy = j1_2.a(Arrangement.Start, Alignment.Top, restartComposer)
            restartComposer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from composition locals
            // here, then handed to g1_2.t0 and m1_2.e after the node exists.
            val density = restartComposer.consume(LocalDensity)
            val layoutDirection = restartComposer.consume(LocalLayoutDirection)
            val viewConfiguration = restartComposer.consume(LocalViewConfiguration)
            f_2.j0
            val nodeFactory = f_2.a_2.b_4
            val materializer = c1.g_2.o(rowModifier)
            if (restartComposer.applier !is Applier<*>) {
                g1_2.Y()
                throw NullPointerException()
            }
            restartComposer.startReusableNode()
            // A new node is built with nodeFactory only while the composer is inserting; on later
            // passes the existing node is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            restartComposer.disableReusing()
            g1_2.t0(restartComposer, measurePolicy, f_2.a_2.e_4)
            g1_2.t0(restartComposer, density, f_2.a_2.d_4)
            g1_2.t0(restartComposer, layoutDirection, f_2.a_2.f)
            i0_2.e(
                0,
                materializer,
                m1_2.e(restartComposer, viewConfiguration, f_2.a_2.g, restartComposer),
                restartComposer,
                2058660585,
                -678309503
            )
            val title = g1_2.w0(R.string.recent_searches, restartComposer)
            val titleColor = AppColors.sectionTitle
            val fontSize = androidx.lifecycle.h_2.y(16)
            val alignedModifier = Modifier.wrapContentWidth(Alignment.Start)
            val verticalAlignment = Alignment.CenterVertically
            NoInspectorInfo
            val titleModifier = alignedModifier.then(x1_2(verticalAlignment))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            NoInspectorInfo
            q6_2.c(
                title, titleModifier.then(x0_2(true)), titleColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, restartComposer, 3072, 0, 65520
            )
            // The clear button receives onClearRequestsClicked unchanged, and its flags carry this
            // function's bits for that lambda. For example, dirty 2 yields 2 or 0x30000000.
            d1.g_2.b(
                onClearRequestsClicked,
                null,
                null,
                SearchComposables.ClearAllButtonLambda,
                restartComposer,
                (dirty and 0xe) or 0x30000000,
                510
            )
            o_2.d(restartComposer, false, false, true, false)
            restartComposer.endReplaceableGroup()
        }
        // endRestartGroup gives null when nothing can trigger a recomposition of this call.
        // Otherwise the scope is set to rerun it through RecentSearchesSectionRestart with the
        // original changed and defaults values and the modifier actually used.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecentSearchesSectionRestart(changed, defaults, currentModifier, onClearRequestsClicked)::invoke)
        }
    }

    /**
     * Lowercase digits, indexed by nibble value 0-15.
     */
    val HEX_DIGITS = "0123456789abcdef".toCharArray()

    /**
     * Returns null for null or empty input and for any thrown error. Otherwise it hashes the UTF-8
     * bytes and returns 32 lowercase hex characters.
     */
    fun md5OfString(input: String?): String? {
        if (input != null && input.length != 0) {
            return try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(input.toByteArray(Charsets.UTF_8))
                toHexString(digest.digest())
            } catch (e: Throwable) {
                null
            }
        }

        return null
    }

    /**
     * Streams the file through the digest in 8192-byte chunks. Any failure, such as a missing file
     * or a read error, yields null instead of a partial hash.
     */
    fun md5OfFile(file: File): String? {
        var fileInputStream: FileInputStream? = null

        try {
            val digest = MessageDigest.getInstance("MD5") ?: return null
            fileInputStream = FileInputStream(file)
            val buffer = ByteArray(8192)
            while (true) {
                val read = fileInputStream.read(buffer, 0, 8192)
                // read returns -1 at end of stream, so any non-positive count ends the loop and
                // finalizes the digest. For a 20000-byte file the reads return 8192, 8192 and
                // 3616, then -1.
                if (read > 0) {
                    digest.update(buffer, 0, read)
                } else {
                    val result = toHexString(digest.digest())
                    try {
                        // The stream is also closed in finally; closing a FileInputStream twice
                        // has no effect, and exceptions from either close are ignored.
                        fileInputStream.close()
                    } catch (e: Exception) {
                    }
                    return result
                }
            }
        } catch (e: Throwable) {
            return null
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Null input throws instead of returning an empty string. The result is always twice the byte
     * count in length.
     */
    fun toHexString(data: ByteArray?): String {
        if (data == null) throw NullPointerException("bytes is null")
        val length = data.size
        if (0 + length > data.size) throw IndexOutOfBoundsException()

        val chars = CharArray(length * 2)
        var index = 0
        for (i in 0 until length) {
            // Masking with 255 turns a signed byte into 0-255 so both nibbles index HEX_DIGITS.
            // For example, byte -1 becomes 255 and gives "ff", and 0x0A gives "0a".
            val value = data[i + 0].toInt() and 255
            val next = index + 1
            chars[index] = HEX_DIGITS[value shr 4]
            // Each byte writes two characters, at index and index + 1, leaving index advanced by
            // 2.
            index = next + 1
            chars[next] = HEX_DIGITS[value and 15]
        }
        return String(chars, 0, chars.size)
    }

    fun createRequest(unused: AppSupport, imageUri: Uri, sourceFlag: Int): MediaSource.UriSource {
        // sourceFlag is passed to b2.o_2.i with the label "source" before it is stored; the
        // UriSource always gets false as its second argument.
        b2.o_2.i(sourceFlag, "source")
        return MediaSource.UriSource(imageUri, false, sourceFlag)
    }

    /**
     * Appends lazy-list accessibility semantics to modifier. The semantics modifier is cached in
     * the composition until the item provider, state, orientation or scroll flag changes.
     */
    fun lazyListModifier(
        modifier: Modifier,
        itemProvider: w0.q_2,
        state: a0_2,
        orientation: Orientation,
        userScrollEnabled: Boolean,
        composer: Composer
    ): Modifier {
        composer.startReplaceableGroup(1548174271)
        isTraceInProgress()
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        // remembered coroutine scope bound to the composition
        var rememberedScope = composer.rememberedValue()
        // On first composition rememberedValue is Composer.Empty, so a holder is built from
        // u0_2.h(composer) and stored. Later passes reuse it, so scroll actions always capture the
        // same coroutine scope.
        if (rememberedScope == Composer.Empty) {
            val scopeHolder = l0_2(u0_2.h(composer))
            composer.updateRememberedValue(scopeHolder)
            rememberedScope = scopeHolder
        }
        composer.endReplaceableGroup()
        // Only the holder's c field is used, as the scope for the scroll actions.
        val coroutineScope = (rememberedScope as l0_2).c
        composer.endReplaceableGroup()

        val dependencies = arrayOf<Any?>(itemProvider, state, orientation, userScrollEnabled)
        composer.startReplaceableGroup(-568225417)
        var anyChanged = false
        // `or` rather than `||` calls composer.changed for every dependency, even after one returns
        // true.
        for (dependency in dependencies) {
            anyChanged = anyChanged or composer.changed(dependency)
        }
        var cachedModifier = composer.rememberedValue()
        // The semantics are rebuilt when any dependency changed or nothing is cached yet. For
        // example, switching orientation from Vertical to Horizontal recomputes isVertical and the
        // scroll-by action.
        if (anyChanged || cachedModifier == Composer.Empty) {
            val isVertical = (orientation == Orientation.Vertical)
            val itemLookup = w0.c0_2(itemProvider)
            val axisRange = state.d()
            // scroll actions are only installed when the flag is set
            val scrollByAction = if (userScrollEnabled) w0.e0_2(isVertical, coroutineScope, state) else null
            // When userScrollEnabled is false, b0_2 receives null for both actions but still gets
            // the item lookup, axis range and semantics info.
            val scrollToItemAction = if (userScrollEnabled) w0.g0_2(itemProvider, coroutineScope, state) else null
            val semanticsInfo = state.a()
            // The false argument is mergeDescendants, so child semantics are not merged into this
            // node.
            cachedModifier = Modifier.semantics(
                false,
                w0.b0_2(itemLookup, isVertical, axisRange, scrollByAction, scrollToItemAction, semanticsInfo)
            )
            composer.updateRememberedValue(cachedModifier)
        }
        composer.endReplaceableGroup()
        // The cached semantics modifier is placed after the caller's modifier in the chain.
        val result = modifier.then(cachedModifier as Modifier)

        isTraceInProgress()
        // Closes the group opened with key 1548174271 at the start; the three inner groups were
        // closed above in reverse order of opening.
        composer.endReplaceableGroup()
        return result
    }
}
