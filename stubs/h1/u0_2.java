// Adapter: R8-renamed androidx.compose.runtime.EffectsKt; `h(composer)` hands on to createCompositionCoroutineScope
// (internal to Kotlin callers) with an empty context.
package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class u0_2 {
    private u0_2() {}

    public static CoroutineScope h(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
