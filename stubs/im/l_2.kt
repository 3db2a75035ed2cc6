// Adapter: R8-renamed kotlin.jvm.functions.Function1.
package im

typealias l_2<P1,R> = Function1<P1,R>
