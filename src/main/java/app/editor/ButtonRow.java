/*
 * Dispatches a recomposition call to one of three composables chosen by kind, passing along the
 * captured theme, the captured action and the composer. Kind 0 renders the image picker, kind 1
 * the empty templates view, and any other kind the footer button. The second invoke argument is
 * unboxed, but its value is not used.
 */
package app.editor;

import app.core.BillingScreenKt;
import app.ui2.EmptyTemplatesKt;
import app.ui2.ImagePickerKtKt;
import kotlin.Unit;
import i1.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.b_2;

/**
 * Restart lambda for the image picker, empty templates and footer button composables.
 */
public final class ButtonRow implements Function2
{
    public final int kind;
    public final r_2 theme;
    public final Function0 action;

    public ButtonRow(Function0 action, r_2 theme, int flags, int kind)
    {
        this.kind = kind;
        this.action = action;
        this.theme = theme;
    }

    /**
     * Sets kind to 2, which falls into the default branch, so an instance built here always
     * renders the footer button.
     */
    public ButtonRow(r_2 theme, Function0 action, int flags)
    {
        this.kind = 2;
        this.theme = theme;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                ImagePickerKtKt.ImagePicker(b_2.C(1), this.theme, this.action, composer);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other two branches, this call passes the composer through
                // w0.o_2.unwrap and adds a trailing 0 after the flags.
                EmptyTemplatesKt.EmptyTemplates(this.action, this.theme, w0.o_2.unwrap(composer), b_2.C(1), 0);
                return Unit.INSTANCE;
            default:
                BillingScreenKt.FooterButton(b_2.C(1), this.theme, this.action, composer);
                return Unit.INSTANCE;
        }
    }
}
