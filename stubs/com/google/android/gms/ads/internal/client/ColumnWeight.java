// Adapter (no ads code): ColumnScope.weight(1f) of a column's main block (a_2.l), through ColumnScopeInstance,
// which Kotlin callers cannot name.
package com.google.android.gms.ads.internal.client;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnWeight {
    public static Modifier of(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    private ColumnWeight() {}
}
