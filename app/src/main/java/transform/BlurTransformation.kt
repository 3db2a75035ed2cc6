package transform

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs the loaded image with a box blur of the given radius (in pixels), run horizontally then vertically.
 */
class BlurTransformation(private val context: Context, private val radius: Float) : Transformation {
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.getPixels(pixels, 0, width, 0, 0, width, height)
        val r = radius.toInt().coerceAtLeast(1)
        val once = blur(pixels, width, height, r, 1, width)
        val twice = blur(once, height, width, r, width, 1)
        return Bitmap.createBitmap(twice, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Averages each pixel with its neighbours within [r] along one axis ([step] apart, lines [lineStep] apart). */
    private fun blur(src: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(src.size)
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var red = 0; var green = 0; var blue = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(length - 1, i + r)) {
                    val p = src[line * lineStep + k * step]
                    a += p ushr 24; red += p shr 16 and 0xFF; green += p shr 8 and 0xFF; blue += p and 0xFF; n++
                }
                out[line * lineStep + i * step] = (a / n shl 24) or (red / n shl 16) or (green / n shl 8) or (blue / n)
            }
        }
        return out
    }
}
