// Adapter: R8-renamed androidx.compose.foundation.layout.BoxChildData(alignment, matchParentSize), the element of
// BoxScope.align / matchParentSize; it hands on to BoxScopeInstance, which Kotlin callers cannot name.
package t0;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j_2 implements Modifier {
    private final Modifier element;

    /**
     * When matchParentSize is true, the given alignment is ignored and Center is used, whereas the
     * library's element keeps the alignment it is given.
     */
    public j_2(Alignment alignment, boolean matchParentSize) {
        element = matchParentSize
            ? BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion)
            : BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return element.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return element.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Element, Boolean> predicate) { return element.any(predicate); }
    @Override public boolean all(Function1<? super Element, Boolean> predicate) { return element.all(predicate); }
    @Override public Modifier then(Modifier other) { return other == Modifier.Companion ? this : element.then(other); }
}
