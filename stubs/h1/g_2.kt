// Adapter: R8-renamed androidx.compose.runtime.Composer (members of the interface and of ComposerImpl).
@file:OptIn(InternalComposeApi::class)

package h1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias g_2 = Composer

fun Composer.h(key: Int): Composer = startRestartGroup(key)
fun Composer.I(value: Any?): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.i(): Boolean = skipping
fun Composer.A() = skipToGroupEnd()
fun Composer.V(): ScopeUpdateScope? = endRestartGroup()
fun Composer.r(key: Int) = startReplaceableGroup(key)
fun Composer.H() = endReplaceableGroup()
fun Composer.S(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.z(local: CompositionLocal<*>): Any? = consume(local)
val Composer.a: Applier<*> get() = applier
fun Composer.j(): Applier<*> = applier
fun Composer.w() = startReusableNode()
val Composer.L: Boolean get() = inserting
fun Composer.f(): Boolean = inserting
fun <T> Composer.D(factory: () -> T) = createNode(factory)
fun Composer.l() = useNode()
/**
 * Reading x throws, because only writes are supported: true calls enableReusing and false calls
 * disableReusing.
 */
var Composer.x: Boolean
    get() = error("write-only")
    set(value) = if (value) enableReusing() else disableReusing()
fun Composer.y() = disableReusing()
fun Composer.s(): Any? = rememberedValue()
fun Composer.m(value: Any?) = updateRememberedValue(value)
fun Composer.c0(): Any? = rememberedValue()
fun Composer.G0(value: Any?) = updateRememberedValue(value)
fun Composer.u0() = startDefaults()
fun Composer.Z(): Boolean = defaultsInvalid
fun Composer.T() = endDefaults()

/** `g_2.a_2.a`: Composer.Empty, the marker of a slot that holds nothing yet. */
val Composer.Companion.a_2: Composer.Companion get() = this
val Composer.Companion.a: Any get() = Empty

/** `endRestartGroup()?.d = block`: the restart lambda of the scope (updateScope). */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = error("write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
