/*
 * Renders its one captured string through one of two composables, chosen by the third constructor
 * argument, when invoked with a Composer.
 */
package app.video;

import app.core.BillingScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import w0.Composer;

public final class StringActionLambda implements Function2 {
    // 0: info card, otherwise billing text.
    public final int a;
    public final String b;

    /**
     * The second int is not stored; the third becomes the selector.
     */
    public StringActionLambda(String str, int n, int n2) {
        this.a = n2;
        this.b = str;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.a;
        Composer composer = (Composer) object;
        switch (kind) {
            case 0:
                {
                    int changedFlags = w0.b_2.C(1);
                    // Only this path passes the composer through unwrap; billing text receives it
                    // as given, and the second invoke argument is never read.
                    VideoExportScreensKt.InfoCard(this.b, w0.o_2.unwrap(composer), changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = w0.b_2.C(1);
                    BillingScreenKt.BillingText(this.b, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
