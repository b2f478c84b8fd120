// Stand-in for rememberSaveable(vararg inputs, saver, key, init) (shrunk app.ui2.w9_2.b(inputs, saver,
// init, composer, changed, default)): hands on to the real one with the call site's masks (the key,
// which R8 dropped, is default bit 2).
package app.ui2;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class w9_2 {
    private w9_2() {}

    public static Object b(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        Saver<Object, Object> typedSaver = (Saver<Object, Object>) saver;
        Function0<Object> typedInit = (Function0<Object>) init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, typedSaver, null, typedInit,
                w0.o_2.unwrap(composer), changed, defaults | 4);
    }
}
