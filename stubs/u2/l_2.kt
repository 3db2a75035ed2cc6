// Adapter: R8-renamed static-layout factory; `a(params)` hands on to android.text.StaticLayout.Builder.
package u2

import android.os.Build
import android.text.StaticLayout

class l_2 {
    fun a(params: q_2): StaticLayout = with(params) {
        val builder = StaticLayout.Builder.obtain(text, start, end, paint, width)
            .setTextDirection(textDir)
            .setAlignment(alignment)
            .setMaxLines(maxLines)
            .setEllipsize(ellipsize)
            .setEllipsizedWidth(ellipsizedWidth)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includePad)
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            .setIndents(leftIndents, rightIndents)
        if (Build.VERSION.SDK_INT >= 26) builder.setJustificationMode(justificationMode)
        if (Build.VERSION.SDK_INT >= 28) builder.setUseLineSpacingFromFallbacks(fallbackLineSpacing)
        // Unlike the library, no line-break style or word style is set on API 33 and up.
        builder.build()
    }
}
