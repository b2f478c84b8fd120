/*
 * Reads the template's id and passes it to the callback; both mode branches do the same thing.
 */
package app.editor;

import com.daldelin.storage.preferences.models.LabelTemplate;

public final class TemplateIdAction implements si.a_2 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final LabelTemplate template;

    public TemplateIdAction(kotlin.jvm.functions.Function1 callback, LabelTemplate template, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The id stays a Long and is never unboxed, so a null id reaches the callback
                // unchanged; template itself must be non-null.
                Long id = this.template.getId();
                this.callback.invoke(id);
                break;
            }
            default: {
                Long id = this.template.getId();
                this.callback.invoke(id);
                break;
            }
        }
        return fi.a0_2.a;
    }
}
