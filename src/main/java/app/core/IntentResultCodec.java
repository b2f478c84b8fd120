/*
 * Subclasses turn an input into an Intent, and a returned Intent plus result code into an output;
 * createResultOutput returns null unless overridden.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultCodec {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public androidx.activity.result.contract.ActivityResultContract.SynchronousResult createResultOutput(Context context, Object input) {
        return null;
    }
}
