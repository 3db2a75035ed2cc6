// Adapter: R8-renamed androidx.compose.foundation.layout.ColumnScopeInstance (internal to Kotlin callers); its member
// `a(modifier)` is in v_2.kt.
package t0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class v_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private v_2() {}
}
