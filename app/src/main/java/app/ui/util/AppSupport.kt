@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import d1.*
import h1.*
import h3.*
import s1.*
import t0.*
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
import androidx.compose.ui.platform.o1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.z0_2
import app.theme.AppColors
import b2.c_2
import com.applovin.exoplayer2.b.i0_2
import d1.g1_2
import d1.o_2
import d1.q6_2
import h1.d0_2
import h1.d_2
import h1.g_2
import h1.l0_2
import h1.u0_2
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import media.MediaSource
import n2.f_2
import revive.app.R
import s1.h_2
import search.RecentSearchesSectionRestart
import search.ClearAllButtonComposables as SearchComposables
import t0.e_2
import t0.j1_2
import t0.r1_2
import t0.x0_2
import t0.x1_2
import u2.l_2
import u2.q_2
import w0.a0_2
import androidx.compose.ui.platform.l0_2 as composeL0_2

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
        // Every argument is forwarded unchanged into q_2, and the layout is built through
        // layoutCache.
        return layoutCache.a(params)
    }

    var barrierMethodsResolved = false
    var insertReorderBarrierMethod: java.lang.reflect.Method? = null
    var insertInorderBarrierMethod: java.lang.reflect.Method? = null

    fun applyCanvasBarrier(
        canvas: android.graphics.Canvas,
        reorder: Boolean
    ) {
        // From API 29 the call goes through Canvas.enableZ/disableZ, and no reflection is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (reorder) canvas.enableZ() else canvas.disableZ()
            return
        }
        // Lookup runs once. The flag is set even when lookup fails, so later calls never retry,
        // and the null methods make the invoke do nothing.
        if (!barrierMethodsResolved) {
            try {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    // hidden methods are looked up through reflection on getDeclaredMethod itself
                    val getDeclaredMethod = Class::class.java
                        .getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>().javaClass
                        )
                    // The empty Class array selects the no-argument form of each method.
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
                insertReorderBarrierMethod?.setAccessible(true)
                insertInorderBarrierMethod?.setAccessible(true)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (e: NoSuchMethodException) {}
            barrierMethodsResolved = true
        }
        // Invocation errors are swallowed, so a barrier that cannot be inserted is silently
        // skipped.
        try {
            // true inserts the reorder barrier and false the in-order one.
            if (reorder) insertReorderBarrierMethod?.invoke(canvas)
            if (!reorder) insertInorderBarrierMethod?.invoke(canvas)
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) { }
    }

    // Row with the "recent searches" title and a button that clears them
    fun RecentSearchesSection(
        changed: Int,
        defaults: Int,
        composer: g_2,
        modifier: h_2?,
        onClearRequestsClicked: () -> Unit
    ) {
        val restartComposer = composer.h(-1580160367)
        // Mask 0xe holds the state of onClearRequestsClicked: 4 if it changed, 2 if unchanged, 6
        // when defaulted.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.I(onClearRequestsClicked)) 4 else 2) or changed
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // Mask 0x70 holds the modifier's state: 0x30 when defaulted, 32 if changed, 16 if
            // unchanged.
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.I(modifier)) 32 else 16)
        }
        // 0x5b covers both parameters' bits plus bit 0. A value of 18 (2 | 16) means neither
        // changed, so the body is skipped when restartComposer.i() allows it.
        if ((dirty and 0x5b) == 18 && restartComposer.i()) {
            restartComposer.A()
        } else {
            if (modifierDefault != 0) {
                // The restart block below receives this resolved modifier, not the null default.
                currentModifier = h_2.a_2.c
            }
            d0_2.a_5
            val rowModifier = en.h_2.e1(currentModifier!!, 16, 0.0f, 8, 0.0f, 10)
            restartComposer.r(693286680)
            val measurePolicy = j1_2.a(e_2.a, s1.a_2.a_3.j, restartComposer)
            restartComposer.r(-1323940314)
            val density = restartComposer.z(z0_2.e_4) as Density
            val layoutDirection = restartComposer.z(z0_2.k_3) as LayoutDirection
            val viewConfiguration = restartComposer.z(z0_2.o_3) as p2_2
            f_2.j0
            val nodeFactory = f_2.a_2.b_4
            val materializer = c1.g_2.o(rowModifier)
            if (restartComposer.a !is d_2) {
                g1_2.Y()
                throw NullPointerException()
            }
            restartComposer.w()
            if (restartComposer.L) {
                restartComposer.D(nodeFactory)
            } else {
                restartComposer.l()
            }
            restartComposer.x = false
            // Measure policy, density and layout direction are set on the node after it is created
            // or reused.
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
            val alignedModifier = r1_2.p(h_2.a_2.c, s1.a_2.a_3.m, 2)
            val verticalAlignment = s1.a_2.a_3.k
            o1_2.a_5
            val titleModifier = alignedModifier.b0(x1_2(verticalAlignment))
            // Never throws, because 1.0 is constant and greater than zero.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            o1_2.a_5
            q6_2.c(
                title, titleModifier.b0(x0_2(true)), titleColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, restartComposer, 3072, 0, 65520
            )
            // Only the handler's bits (0xe) are passed to the button, with 0x30000000 added.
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
            restartComposer.S(false)
        }
        // When a scope is returned, it gets a restart block with the same arguments, so this
        // section can recompose on its own.
        val scope = restartComposer.V()
        if (scope != null) {
            scope.d = RecentSearchesSectionRestart(changed, defaults, currentModifier, onClearRequestsClicked)
        }
    }

    /**
     * Index equals nibble value, so the order must stay 0 to f. Output is lowercase.
     */
    val HEX_DIGITS = "0123456789abcdef".toCharArray()

    fun md5OfString(input: String?): String? {
        // Null or empty input returns null, not the hash of zero bytes.
        if (input != null && input.length != 0) {
            // Any failure, such as a missing MD5 provider, yields null. Success gives 32 hex
            // chars.
            return try {
                val digest = MessageDigest.getInstance("MD5")
                // UTF-8 makes the same text hash the same regardless of the device's default
                // charset.
                digest.update(input.toByteArray(Charsets.UTF_8))
                toHexString(digest.digest())
            } catch (e: Throwable) {
                null
            }
        }

        return null
    }

    fun md5OfFile(file: File): String? {
        var fileInputStream: FileInputStream? = null

        try {
            val digest = MessageDigest.getInstance("MD5") ?: return null
            fileInputStream = FileInputStream(file)
            val buffer = ByteArray(8192)
            while (true) {
                // Reads in 8 KiB chunks. A result of 0 or less (-1 at end of stream) ends the loop
                // and produces the digest.
                val read = fileInputStream.read(buffer, 0, 8192)
                if (read > 0) {
                    digest.update(buffer, 0, read)
                } else {
                    // The stream is closed here and again in finally. Errors from either close are
                    // ignored.
                    val result = toHexString(digest.digest())
                    try {
                        fileInputStream.close()
                    } catch (e: Exception) {
                    }
                    return result
                }
            }
        } catch (e: Throwable) {
            // A missing or unreadable file returns null instead of throwing.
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
     * Two chars per byte, high nibble first: [0x0F, 0xA5] gives "0fa5". A null array throws
     * NullPointerException.
     */
    fun toHexString(data: ByteArray?): String {
        if (data == null) throw NullPointerException("bytes is null")
        val length = data.size
        // With offset 0 and length equal to data.size, this check can never fail.
        if (0 + length > data.size) throw IndexOutOfBoundsException()

        val chars = CharArray(length * 2)
        var index = 0
        for (i in 0 until length) {
            // Masking with 255 turns a signed byte such as -91 into 165 (0xA5), so both nibbles
            // index HEX_DIGITS within 0..15.
            val value = data[i + 0].toInt() and 255
            val next = index + 1
            chars[index] = HEX_DIGITS[value shr 4]
            index = next + 1
            chars[next] = HEX_DIGITS[value and 15]
        }
        return String(chars, 0, chars.size)
    }

    fun createRequest(unused: AppSupport, imageUri: Uri, sourceFlag: Int): MediaSource.UriSource {
        b2.o_2.i(sourceFlag, "source")
        return MediaSource.UriSource(imageUri, false, sourceFlag)
    }

    fun lazyListModifier(
        modifier: h_2,
        itemProvider: w0.q_2,
        state: a0_2,
        orientation: Orientation,
        userScrollEnabled: Boolean,
        composer: g_2
    ): h_2 {
        composer.r(1548174271)
        d0_2.a_5
        composer.r(773894976)
        composer.r(-492369756)
        // remembered coroutine scope bound to the composition
        var rememberedScope = composer.s()
        if (rememberedScope == g_2.a_2.a) {
            // The scope is built once from u0_2.h(composer) and stored. Later recompositions reuse
            // it.
            val scopeHolder = l0_2(u0_2.h(composer))
            composer.m(scopeHolder)
            rememberedScope = scopeHolder
        }
        composer.H()
        val coroutineScope = (rememberedScope as l0_2).c
        composer.H()

        val dependencies = arrayOf<Any?>(itemProvider, state, orientation, userScrollEnabled)
        composer.r(-568225417)
        var anyChanged = false
        // `or` rather than `||` calls composer.I for every dependency, even after one returns
        // true.
        for (dependency in dependencies) {
            anyChanged = anyChanged or composer.I(dependency)
        }
        var cachedModifier = composer.s()
        // The modifier is rebuilt only when a dependency reports true or the slot is still empty.
        if (anyChanged || cachedModifier == g_2.a_2.a) {
            // Any orientation other than Vertical is treated as not vertical.
            val isVertical = (orientation == Orientation.Vertical)
            val itemLookup = w0.c0_2(itemProvider)
            val axisRange = state.d()
            // scroll actions are only installed when the flag is set
            val scrollByAction = if (userScrollEnabled) w0.e0_2(isVertical, coroutineScope, state) else null
            val scrollToItemAction = if (userScrollEnabled) w0.g0_2(itemProvider, coroutineScope, state) else null
            val semanticsInfo = state.a()
            cachedModifier = composeL0_2.E(
                h_2.a_2.c,
                false,
                w0.b0_2(itemLookup, isVertical, axisRange, scrollByAction, scrollToItemAction, semanticsInfo)
            )
            composer.m(cachedModifier)
        }
        composer.H()
        // The caller's modifier comes first and the cached one is attached after it.
        val result = modifier.b0(cachedModifier as h_2)

        d0_2.a_5
        composer.H()
        return result
    }
}
