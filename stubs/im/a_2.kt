// Adapter: R8-renamed kotlin.jvm.functions.Function0.
package im

typealias a_2<R> = Function0<R>
