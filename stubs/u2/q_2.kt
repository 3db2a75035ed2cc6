// Adapter: R8-renamed static-layout parameters, in the order AppSupport.buildStaticLayout passes them; u2.l_2 builds them.
package u2

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * Unlike the library, no range checks: negative widths or out-of-text bounds pass.
 */
class q_2(
    val text: CharSequence, val start: Int, val end: Int, val paint: TextPaint, val width: Int,
    val textDir: TextDirectionHeuristic, val alignment: Layout.Alignment, val maxLines: Int,
    val ellipsize: TextUtils.TruncateAt?, val ellipsizedWidth: Int, val lineSpacingMultiplier: Float,
    val lineSpacingExtra: Float, val breakStrategy: Int, val includePad: Boolean, val fallbackLineSpacing: Boolean,
    val hyphenationFrequency: Int, val justificationMode: Int, val firstLineIndent: Int, val restLineIndent: Int,
    val leftIndents: IntArray?, val rightIndents: IntArray?,
)
