// Adapter: R8-renamed androidx.compose.foundation.layout.RowScopeInstance (internal to Kotlin callers); its members
// `a(modifier, alignment)` and `b(modifier, fill)` are in m1_2.kt.
package t0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class m1_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private m1_2() {}
}
