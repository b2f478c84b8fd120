/*
 * Reads the source's content through source.a.x at call time, converts it with k_2.S and toString,
 * and passes the resulting String to the callback. Both switch branches are the same, so kind has
 * no effect on what is sent.
 */
package app.editor;

import aj.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import w2.u_2;

/**
 * Passes the text field's text, as a String, to the callback.
 */
public final class TextInputAction implements Function0
{
    public final int kind;
    public final Function1 callback;
    public final u_2 source;

    public TextInputAction(Function1 callback, u_2 source, int kind)
    {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke()
    {
        switch (kind) {
            case 0:
                this.callback.invoke(k_2.S(this.source.a.x).toString());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(k_2.S(this.source.a.x).toString());
                return Unit.INSTANCE;
        }
    }
}
