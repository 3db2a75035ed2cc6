// Adapter: R8-renamed androidx.compose.ui.node.ComposeUiNode and its Companion `a_2` (node factory and setters
// the inline Layout expansions use: b_4 Constructor, d_4 SetDensity, e_4 SetMeasurePolicy,
// f SetLayoutDirection, g SetViewConfiguration); `j0` is the Companion itself. Internal to Kotlin callers, so written in Java.
package n2;

import androidx.compose.ui.node.ComposeUiNode;

public final class f_2 {
    public static final class a_2 {
        @SuppressWarnings("unchecked")
        public static final kotlin.jvm.functions.Function0<Object> b_4 =
            (kotlin.jvm.functions.Function0<Object>) (Object) ComposeUiNode.Companion.getConstructor();
        public static final Object d_4 = ComposeUiNode.Companion.getSetDensity();
        public static final Object e_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Object f = ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Object g = ComposeUiNode.Companion.getSetViewConfiguration();
        public static final Object c = ComposeUiNode.Companion.getSetModifier();
        /** SetResolvedCompositionLocals, which the materializer (c1.g_2.o) sets before the modifier. */
        public static final Object locals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

        private a_2() {}
    }

    public static final Object j0 = ComposeUiNode.Companion;

    private f_2() {}
}
