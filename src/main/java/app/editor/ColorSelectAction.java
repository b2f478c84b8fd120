/*
 * Builds the final color when the user confirms, hands it to the change callback and then signals
 * completion. The three MutableState values are read when invoke runs, not at construction, so
 * they reflect whatever the user has typed or chosen since this was created.
 */
package app.editor;

import app.ui2.HexColorUtils;
import kotlin.Unit;
import p1.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import w0.MutableState;

/**
 * Confirms the color choice: uses the typed hex color, or else the fallback color
 * combined with the alpha value, then runs the done callback.
 */
public final class ColorSelectAction implements Function0
{
    public final Function1 onColorChanged;
    public final Function0 onDone;
    public final MutableState colorText;
    public final MutableState fallbackColor;
    public final MutableState alpha;

    public ColorSelectAction(Function1 onColorChanged, Function0 onDone, MutableState colorText,
                              MutableState fallbackColor, MutableState alpha)
    {
        this.onColorChanged = onColorChanged;
        this.onDone = onDone;
        this.colorText = colorText;
        this.fallbackColor = fallbackColor;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke()
    {
        long color;
        // A null result means the typed text did not parse; only then are the fallback color and
        // alpha used.
        p_2 parsed = HexColorUtils.parseHexColor((String) this.colorText.getValue());
        if (parsed != null) {
            color = parsed.a;
        } else {
            long fallback = ((p_2) this.fallbackColor.getValue()).a;
            // The alpha state's number is converted to float and passed, with the fallback's long
            // value, to p_2.b.
            color = p_2.b(((Number) this.alpha.getValue()).floatValue(), fallback);
        }
        // onDone runs only after onColorChanged returns; if the callback throws, onDone is
        // skipped.
        this.onColorChanged.invoke(new p_2(color));
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
