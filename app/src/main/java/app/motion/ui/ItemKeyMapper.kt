/*
 * Returns keyMapper's result for items[index]; an out-of-range index throws.
 */
package app.motion.ui

import app.motion.data.PageEntry

class ItemKeyMapper(private val items: List<PageEntry>, private val keyMapper: Function1<PageEntry?, Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = keyMapper(items[index])
}
