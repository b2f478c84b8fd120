/*
 * Function2 with two uses fixed by its constructor. The first renders a toggle card from a boolean
 * and a callback, and the second draws a filled circle whose colour depends on the boolean. The
 * constructors only ever set kind to 0 or 1.
 */
package app.video;

import kotlin.Unit;
import r0.t7_2;
import r0.z7_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import w0.Composer;

public final class ProgressOverlayLambda implements Function2 {
    // 0: toggle card composable, 1: circle drawing.
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The int argument is not stored.
     */
    public ProgressOverlayLambda(boolean z, Function1 callback, int i) {
        this.kind = 0;
        this.flag = z;
        this.target = callback;
    }

    public ProgressOverlayLambda(t7_2 t7_22, boolean z) {
        this.kind = 1;
        this.target = t7_22;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit obj6 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 passes the composer through unwrap with C(1) and ignores the second
                    // invoke argument.
                    Function1 callback = (Function1) this.target;
                    Composer composer = (Composer) object;
                    VideoExportScreensKt.ToggleCard(this.flag, callback, w0.o_2.unwrap(composer), w0.b_2.C(1));
                    return obj6;
                }
            default:
                {
                    t7_2 colors = (t7_2) this.target;
                    r1.d_2 drawScope = (r1.d_2) object;
                    o1.b_2 offset = (o1.b_2) object2;
                    // The colour is chosen by the colors object from flag, with true as the second
                    // argument.
                    long color = colors.a(this.flag, true);
                    float size = z7_2.b;
                    long center = offset.a;
                    // The radius is half of size after conversion through f0, so the circle's
                    // diameter equals the converted size; 120 is the last argument.
                    r1.d_2.W(drawScope, color, drawScope.f0(size) / 2.0F, center, null, 120);
                    return obj6;
                }
        }
    }
}
