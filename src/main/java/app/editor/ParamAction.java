/*
 * Passes the captured editing tool to the callback each time it runs. Both switch branches make
 * the same call, so kind does not change the result. The callback's return value is discarded and
 * Unit is returned.
 */
package app.editor;

import app.tools.EditingTool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with the captured value.
 */
public final class ParamAction implements Function0
{
    public final int kind;
    public final Function1 action;
    public final EditingTool value;

    public ParamAction(Function1 action, EditingTool value, int kind)
    {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke()
    {
        switch (kind) {
            case 0:
                this.action.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
