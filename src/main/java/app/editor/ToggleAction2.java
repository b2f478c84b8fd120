/*
 * Builds a no-argument action that runs one of three toggles chosen by kind. Kinds 0 and 1 first
 * invoke the Function0 in first, then change label settings on the EditorViewModel in second. Any
 * other kind replaces the value of the state in first with a new r0.b2_2 and reports the negated
 * flag to the Function1 in second.
 */
package app.editor;

import app.effects.EditorViewModel;
import app.effects.LabelTarget;
import app.labels.TextLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction2 implements Function0 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public ToggleAction2(int i, Object first, Object second, boolean z) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.flag = z;
    }

    public final Object invoke() {
        int i = this.kind;
        boolean z = this.flag;
        switch (i) {
            case 0:
                ((Function0) this.first).invoke();
                // The label becomes italic when flag is false and not italic when it is true. With
                // no active label name, the label returned by gi.l_2.C for the view model's text
                // labels is made active and updated; when that is null, the name-free
                // setLabelItalic overload is used.
                boolean z2 = !z;
                EditorViewModel editorViewModel = (EditorViewModel) this.second;
                String activeLabelName = editorViewModel.getActiveLabelName();
                if (activeLabelName != null) {
                    editorViewModel.setLabelItalic(activeLabelName, z2);
                } else {
                    TextLabel textLabel = (TextLabel) gi.l_2.C(editorViewModel.getTextLabels());
                    if (textLabel != null) {
                        String str = textLabel.getId();
                        editorViewModel.setActiveLabelName(str);
                        editorViewModel.setLabelItalic(str, z2);
                    } else {
                        editorViewModel.setLabelItalic(z2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.first).invoke();
                // flag true selects LABEL_BACKGROUND and false selects LABEL_TEXT; hasEdited is
                // set to true either way.
                LabelTarget label_background = z ? LabelTarget.LABEL_BACKGROUND : LabelTarget.LABEL_TEXT;
                EditorViewModel editorViewModel2 = (EditorViewModel) this.second;
                editorViewModel2.processingMode.setValue(label_background);
                editorViewModel2.hasEdited.setValue(Boolean.TRUE);
                break;
            default:
                w0.v0_2 state = (w0.v0_2) this.first;
                state.setValue(new r0.b2_2());
                ((Function1) this.second).invoke(Boolean.valueOf(!z));
                break;
        }
        return Unit.INSTANCE;
    }

    public ToggleAction2(Function0 first, boolean z, EditorViewModel second) {
        this.kind = 1;
        this.first = first;
        this.flag = z;
        this.second = second;
    }
}
