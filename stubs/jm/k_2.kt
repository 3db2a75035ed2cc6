// Adapter: R8-renamed kotlin.jvm.internal.Intrinsics (checkNotNullParameter).
package jm

object k_2 {
    /**
     * Throws IllegalStateException here, where Intrinsics.checkNotNullParameter throws
     * NullPointerException.
     */
    @JvmStatic fun e(value: Any?, name: String) = checkNotNull(value) { "Parameter specified as non-null is null: $name" }
}
