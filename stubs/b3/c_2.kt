// Adapter: R8-renamed compose text paint (a TextPaint subclass); hands on to android.text.TextPaint.
package b3

typealias c_2 = android.text.TextPaint
