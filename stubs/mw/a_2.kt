// Adapter: R8-renamed timber.log.Timber; `a` is Timber.Forest, its members hand on to Timber's.
package mw

import timber.log.Timber

object a_2 {
    object a {
        fun h(tag: String): Timber.Tree = Timber.tag(tag)
        fun f(t: Throwable, message: String) = Timber.w(t, message)
        fun g(message: String) = Timber.w(message)
        fun e(message: String, vararg args: Any?) = Timber.d(message, *args)
        fun a(message: String) = Timber.d(message)
    }
}
