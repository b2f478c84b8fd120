// Foundation's SelectionToolbarAndHandles(manager, show) (CoreTextField.kt; shrunk i0.m0_2.f, called
// by its restart lambda app.pager.ContentLambda kind 1). The function is private and its public
// access$ bridge is synthetic (javac does not see it), so it is reached by reflection (r0.RealCall). It runs on the
// real TextFieldSelectionManager that the m0.l0_2 stand-in holds (made here on first use), given
// the stand-in's value.
package i0;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class TextFieldSelection {
    private TextFieldSelection() {}

    public static void show(m0.l0_2 state, boolean show, Object composer, int changed) {
        if (!(state.manager instanceof TextFieldSelectionManager)) {
            state.manager = new TextFieldSelectionManager();
        }
        TextFieldSelectionManager manager = (TextFieldSelectionManager) state.manager;
        manager.setValue$foundation_release(state.value);
        r0.RealCall.call("androidx.compose.foundation.text.CoreTextFieldKt", "access$SelectionToolbarAndHandles", null,
                manager, show, w0.o_2.unwrap(composer), changed);
    }
}
