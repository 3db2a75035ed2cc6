// Shared bridge (not library code): runs a @Composable block with an explicit Composer, as the decompiled
// callers pass it; the cast is to the compiled shape of a composable lambda.
package bridge

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

@Suppress("UNCHECKED_CAST")
fun <T> callComposable(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(composer, 0)

/** Invokes a decompiled composable lambda, compiled shape `(Composer, Int) -> Unit`, from composable code. */
@Suppress("UNCHECKED_CAST")
@Composable
fun callDecompiled(content: Any) = (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)

/** A lazy list item whose content is a decompiled item lambda (LazyItemScope, Composer, Int). */
fun LazyListScope.item(content: ComposableLambda) = item { content(this, currentComposer, 0) }

/** Material Text given its colour as a packed value, the form x1.t_2's fields take. */
@Composable
fun Text(text: String, modifier: Modifier, color: Long, fontSize: TextUnit, fontWeight: FontWeight) =
    androidx.compose.material.Text(text, modifier, Color(color.toULong()), fontSize, fontWeight = fontWeight)

/** True when bit [index] of a `$default` mask is set, i.e. that argument takes the library default. */
fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/**
 * Spreads the arguments of a shortened R8 call over the parameters whose `$default` bit is clear, in
 * order; placeholders (null, 0L) stand for defaulted parameters and are skipped.
 */
fun givenSlots(mask: Int, count: Int, written: Array<out Any?>): Array<Any?> {
    val given = written.filter { it != null && it != 0L }.iterator()
    return Array(count) { if (mask.isDefault(it) || !given.hasNext()) null else given.next() }
}

/** Packs two floats into a long, as Compose's inline geometry classes store them (Offset, Size, CornerRadius). */
fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

fun unpackFloat1(value: Long): Float = Float.fromBits((value shr 32).toInt())

fun unpackFloat2(value: Long): Float = Float.fromBits(value.toInt())

/** TextUnit as its packed long (unit type in the high bits, value in the low 32), and back. */
fun packTextUnit(unit: TextUnit): Long = when (unit.type) {
    TextUnitType.Sp -> 1L shl 32
    TextUnitType.Em -> 2L shl 32
    else -> 0L
} or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)

fun textUnitOf(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> TextUnit(unpackFloat2(packed), TextUnitType.Sp)
    2L -> TextUnit(unpackFloat2(packed), TextUnitType.Em)
    else -> TextUnit.Unspecified
}
