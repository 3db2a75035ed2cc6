// Adapter: R8-renamed androidx.compose.foundation.layout.BoxScopeInstance (internal to Kotlin callers).
package t0;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class n_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private n_2() {}
}
