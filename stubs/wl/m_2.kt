// Adapter: R8-renamed kotlin.Unit (a = Unit.INSTANCE).
package wl

typealias m_2 = Unit

val Unit.a: Unit get() = Unit
