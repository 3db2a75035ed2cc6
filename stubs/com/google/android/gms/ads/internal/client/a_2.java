// Adapter (no ads code): R8-relocated ColumnScope.weight(1f) of a column's main block, through ColumnScopeInstance,
// which Kotlin callers cannot name.
package com.google.android.gms.ads.internal.client;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier l(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    private a_2() {}
}
