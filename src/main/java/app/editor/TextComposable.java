/*
 * A composable lambda that draws the captured text with l9_2.b, leaving every other styling
 * argument null, false or zero. All kinds run the same body. When the low two bits of the second
 * argument equal 2 and the composer's B() returns true, it calls R() and draws nothing; in every
 * other case it draws the text.
 */
package app.editor;

import kotlin.Unit;
import r0.l9_2;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.ComposerImpl;

/**
 * Composable lambda that shows the captured text.
 */
public final class TextComposable implements Function2
{
    public final int kind;
    public final String text;

    public TextComposable(String text, int kind)
    {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // All six branches are identical, so the kind value, including any unlisted one that
        // reaches default, does not change the output.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The cast to ComposerImpl and the B() call happen only when the masked bits equal
                // 2, because && short-circuits. For example, a value of 6 gives 6 & 3 = 2 and
                // reaches B(), while a value of 1 gives 1 and draws at once.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    // The text is the only argument that varies. The thirteen values after it are
                    // fixed, and the composer is followed by three constant ints, ending with
                    // 262142.
                    l9_2.b(
                        this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142
                    );
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).B()) {
                    composerImpl2.R();
                } else {
                    l9_2.b(
                        this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer2, 0, 0, 262142
                    );
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer3).B()) {
                    composerImpl3.R();
                } else {
                    l9_2.b(
                        this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer3, 0, 0, 262142
                    );
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ComposerImpl composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (ComposerImpl) composer4).B()) {
                    composerImpl4.R();
                } else {
                    l9_2.b(
                        this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer4, 0, 0, 262142
                    );
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ComposerImpl composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (ComposerImpl) composer5).B()) {
                    composerImpl5.R();
                } else {
                    l9_2.b(
                        this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer5, 0, 0, 262142
                    );
                }
                return Unit.INSTANCE;
            // Any kind not matched above, negative values included, lands here with exactly the
            // same skip-or-draw logic.
            default:
                Composer composer6 = (Composer) obj;
                ComposerImpl composerImpl6;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl6 = (ComposerImpl) composer6).B()) {
                    composerImpl6.R();
                } else {
                    l9_2.b(
                        this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer6, 0, 0, 262142
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
