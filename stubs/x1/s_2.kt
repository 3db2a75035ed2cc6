// Adapter: R8-renamed canvas Z helper (API 29+); `a.a(canvas, enable)` hands on to Canvas.enableZ/disableZ.
package x1

import android.graphics.Canvas

object s_2 {
    val a: s_2 get() = this

    fun a(canvas: Canvas, enable: Boolean) {
        if (enable) canvas.enableZ() else canvas.disableZ()
    }
}
