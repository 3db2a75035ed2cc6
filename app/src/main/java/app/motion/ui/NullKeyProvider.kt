/*
 * Key function that returns null for every entry, including null.
 */
package app.motion.ui

import app.motion.data.PageEntry

object NullKeyProvider : Function1<PageEntry?, Any?> {
    override fun invoke(it: PageEntry?): Any? = null
}
