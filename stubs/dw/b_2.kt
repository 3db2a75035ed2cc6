// Adapter: R8-renamed app code: the composed clickable-without-indication factory, app.ui.draw.RememberedModifier.
package dw

typealias b_2 = app.ui.draw.RememberedModifier
