// Adapter: R8-renamed kotlin.jvm.internal.Lambda (superclass of lambda objects, constructor takes the arity).
package jm

typealias l_2 = kotlin.jvm.internal.Lambda<Any?>
