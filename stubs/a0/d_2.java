// Stand-in for foundation layout helpers merged as a0.d_2: c(modifier, composer) Spacer (R8 dropped
// $changed: 0), k navigationBarsPadding, l statusBarsPadding, b FlowRow(modifier, horizontalArrangement,
// verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content) with the masks.
// Hand on to the real functions.
package a0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {}

    public static void c(Modifier modifier, Object composer) {
        SpacerKt.Spacer(i1.r_2.unwrap(modifier), w0.o_2.unwrap(composer), 0);
    }

    public static void b(Modifier modifier, Object horizontalArrangement, Object verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content, Object composer,
            int changed, int defaults) {
        r0.RealCall.call("androidx.compose.foundation.layout.FlowLayoutKt", "FlowRow", null,
                i1.r_2.unwrap(modifier), horizontalArrangement, verticalArrangement, itemVerticalAlignment,
                maxItemsInEachRow, maxLines, r0.RealCall.content3(content), w0.o_2.unwrap(composer), changed, defaults);
    }

    public static i1.r_2 k(Modifier modifier) {
        return i1.r_2.wrap(WindowInsetsPadding_androidKt.navigationBarsPadding(i1.r_2.unwrap(modifier)));
    }

    public static i1.r_2 l(Modifier modifier) {
        return i1.r_2.wrap(WindowInsetsPadding_androidKt.statusBarsPadding(i1.r_2.unwrap(modifier)));
    }
}
