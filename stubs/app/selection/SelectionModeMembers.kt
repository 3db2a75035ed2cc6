// Adapter: the R8-renamed members of the app's own app.selection.SelectionMode: `a` isMultiSelect, `b` selected.
package app.selection

fun SelectionMode.a(): Boolean = isMultiSelect
fun SelectionMode.b(): List<Any> = selected
