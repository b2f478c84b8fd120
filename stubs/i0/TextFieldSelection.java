// Foundation's SelectionToolbarAndHandles(manager, show) (CoreTextField.kt; shrunk i0.m0_2.f, called
// by its restart lambda app.pager.ContentLambda kind 1). The function is private and its public
// access$ bridge is synthetic (javac does not see it), so it is reached by reflection. It runs on the
// real TextFieldSelectionManager that the m0.l0_2 stand-in holds (made here on first use), given
// the stand-in's value.
package i0;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TextFieldSelection {
    private TextFieldSelection() {}

    public static void show(m0.l0_2 state, boolean show, Object composer, int changed) {
        if (!(state.manager instanceof TextFieldSelectionManager)) {
            state.manager = new TextFieldSelectionManager();
        }
        TextFieldSelectionManager manager = (TextFieldSelectionManager) state.manager;
        manager.setValue$foundation_release(state.value);
        try {
            Method m = CoreTextFieldKt.class.getDeclaredMethod("access$SelectionToolbarAndHandles",
                    TextFieldSelectionManager.class, boolean.class, Composer.class, int.class);
            m.invoke(null, manager, show, w0.o_2.unwrap(composer), changed);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
