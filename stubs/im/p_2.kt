// Adapter: R8-renamed kotlin.jvm.functions.Function2.
package im

typealias p_2<P1,P2,R> = Function2<P1,P2,R>
