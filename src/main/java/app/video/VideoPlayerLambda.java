/*
 * Captures the arguments of a VideoPreview call and replays that call when invoked with a
 * Composer. The captured values are a uri, two ints, a list, a selection set, a mask shape, two
 * flags and two callbacks.
 */
package app.video;

import android.net.Uri;

import kotlin.Unit;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import video.processing.MaskShape;
import w0.Composer;

public final class VideoPlayerLambda implements Function2 {
    public final Uri uri;
    public final int firstValue;
    public final int secondValue;
    public final List items;
    public final Set selection;
    public final MaskShape maskShape;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    /**
     * changed is forwarded with its lowest bit set, so for example 6 becomes 7 before C; defaults
     * is passed as given as the last argument.
     */
    public final int changed;
    public final int defaults;

    /**
     * The List and Set are stored by reference, so later changes made through the caller's
     * references show up on the next invoke.
     */
    public VideoPlayerLambda(Uri uri, int n, int n2, List list, Set set, MaskShape style, boolean b, boolean b2, Function1 onFirstChange, Function1 onSecondChange, int n3, int n4) {
        this.uri = uri;
        this.firstValue = n;
        this.secondValue = n2;
        this.items = list;
        this.selection = set;
        this.maskShape = style;
        this.firstFlag = b;
        this.secondFlag = b2;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.changed = n3;
        this.defaults = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = w0.b_2.C(this.changed | 1);
        VideoExportScreensKt.VideoPreview(this.uri, this.firstValue, this.secondValue, this.items, this.selection, this.maskShape, this.firstFlag, this.secondFlag, this.onFirstChange, this.onSecondChange, w0.o_2.unwrap(composer), changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
