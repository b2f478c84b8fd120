package app.video;

import android.content.Context;

public final class AdContext {
    public final Context ad;
    public final dj.v_2 scope;

    /**
     * Pairs a Context with the given scope. Both fields are fixed at construction.
     */
    public AdContext(Context ad, dj.v_2 scope) {
        super();
        this.ad = ad;
        this.scope = scope;
    }
}
