// Stand-in for material3's internal TextFieldImplKt (shrunk s0.o0): d = MinTextLineHeight, e =
// MinFocusedLabelLineHeight (Dp values as floats), read from the real material3 1.4 (Java reaches
// its Kotlin-internal getters).
package s0;

import androidx.compose.material3.internal.TextFieldImplKt;

public final class o0 {
    private o0() {}

    public static final float d = TextFieldImplKt.getMinTextLineHeight();
    public static final float e = TextFieldImplKt.getMinFocusedLabelLineHeight();
}
