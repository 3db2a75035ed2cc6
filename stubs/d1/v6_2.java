// Adapter: R8-renamed androidx.compose.material.TypographyKt; `a_5` is LocalTypography (internal to Kotlin callers).
package d1;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v6_2 {
    public static final ProvidableCompositionLocal<Typography> a_5 = TypographyKt.getLocalTypography();

    private v6_2() {}
}
