/*
 * Holds an Android Context together with a coroutine dispatcher so both travel as one value.
 */
package app.video;

import android.content.Context;

public final class AdContext {
    public final Context ad;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public AdContext(Context ad, kotlinx.coroutines.CoroutineDispatcher scope) {
        super();
        this.ad = ad;
        this.scope = scope;
    }
}
