// Adapter: R8-renamed kotlin.jvm.functions.Function3.
package im

typealias q_2<P1,P2,P3,R> = Function3<P1,P2,P3,R>
