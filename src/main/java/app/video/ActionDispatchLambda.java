/*
 * Runs one of nine composable calls from a single Function2 class, picking the call by kind when
 * invoke receives the Composer. Kinds 0 to 5 draw one of the video option selectors, each from the
 * current enum value in target, the boolean flag and a Function1 callback in extra. Kinds 6 and 7
 * call methods on a host object held in target, and any other kind draws a settings switch. Every
 * path returns Unit.INSTANCE and discards nothing but the composables' own results.
 */
package app.video;

import kotlin.Unit;
import i1.Modifier;
import r0.e2_2;
import r0.y6_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.SettingsScreens;
import video.processing.DetectionQuality;
import video.processing.FacePadding;
import video.processing.MaskShape;
import video.processing.MotionLevel;
import video.processing.ProcessingMode;
import video.processing.VideoEffect;
import w0.Composer;

public final class ActionDispatchLambda implements Function2 {
    // Selects which composable call this lambda performs.
    public final int kind;
    /**
     * target and extra change type with kind; a mismatch surfaces as ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object target;
    public final boolean flag;
    public final Object extra;

    /**
     * Argument order is target, flag, extra, an int that is not stored, then kind.
     */
    public ActionDispatchLambda(Object target, boolean flag, Object extra, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Only the first argument is read, as the Composer; the second is ignored.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                {
                    DetectionQuality quality = (DetectionQuality) this.target;
                    Function1 callback = (Function1) this.extra;
                    Composer composer = (Composer) object;
                    // Kinds 0 to 5 share one shape: C(1) plus the composer passed through unwrap,
                    // after the enum value, flag and callback.
                    int changedFlags = w0.b_2.C(1);
                    VideoOptionSelectorsKt.DetectionQualitySelector(quality, this.flag, callback, w0.o_2.unwrap(composer), changedFlags);
                    break;
                }
            case 1:
                {
                    VideoEffect effect = (VideoEffect) this.target;
                    Function1 callback = (Function1) this.extra;
                    Composer composer = (Composer) object;
                    int changedFlags = w0.b_2.C(1);
                    VideoOptionSelectorsKt.VideoEffectSelector(effect, this.flag, callback, w0.o_2.unwrap(composer), changedFlags);
                    break;
                }
            case 2:
                {
                    MaskShape shape = (MaskShape) this.target;
                    Function1 callback = (Function1) this.extra;
                    Composer composer = (Composer) object;
                    int changedFlags = w0.b_2.C(1);
                    VideoOptionSelectorsKt.MaskShapeSelector(shape, this.flag, callback, w0.o_2.unwrap(composer), changedFlags);
                    break;
                }
            case 3:
                {
                    MotionLevel level = (MotionLevel) this.target;
                    Function1 callback = (Function1) this.extra;
                    Composer composer = (Composer) object;
                    int changedFlags = w0.b_2.C(1);
                    VideoOptionSelectorsKt.MotionLevelSelector(level, this.flag, callback, w0.o_2.unwrap(composer), changedFlags);
                    break;
                }
            case 4:
                {
                    FacePadding padding = (FacePadding) this.target;
                    Function1 callback = (Function1) this.extra;
                    Composer composer = (Composer) object;
                    int changedFlags = w0.b_2.C(1);
                    VideoOptionSelectorsKt.FacePaddingSelector(padding, this.flag, callback, w0.o_2.unwrap(composer), changedFlags);
                    break;
                }
            case 5:
                {
                    ProcessingMode mode = (ProcessingMode) this.target;
                    Function1 callback = (Function1) this.extra;
                    Composer composer = (Composer) object;
                    int changedFlags = w0.b_2.C(1);
                    VideoOptionSelectorsKt.ProcessingModeSelector(mode, this.flag, callback, w0.o_2.unwrap(composer), changedFlags);
                    break;
                }
            case 6:
                {
                    e2_2 host = (e2_2) this.target;
                    Modifier modifier = (Modifier) this.extra;
                    Composer composer = (Composer) object;
                    int changedFlags = w0.b_2.C(1);
                    // Kind 6 calls a on the host with flag, the Modifier from extra, the composer
                    // as received rather than through unwrap, and C(1).
                    host.a(this.flag, modifier, composer, changedFlags);
                    break;
                }
            case 7:
                {
                    y6_2 host = (y6_2) this.target;
                    Function2 content = (Function2) this.extra;
                    Composer composer = (Composer) object;
                    // Kind 7 is the only branch that passes 3073 to C instead of 1; the content
                    // lambda from extra goes to b along with flag, and the composer is again not
                    // unwrapped.
                    int changedFlags = w0.b_2.C(3073);
                    host.b(this.flag, content, composer, changedFlags);
                    break;
                }
            default:
                {
                    // Any kind outside 0 to 7, including negative values, takes this branch and
                    // requires target to be a String.
                    String title = (String) this.target;
                    Function1 callback = (Function1) this.extra;
                    Composer composer = (Composer) object;
                    int changedFlags = w0.b_2.C(1);
                    // The settings switch receives the composer as received, not through unwrap.
                    SettingsScreens.SettingsSwitchItem(title, this.flag, callback, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
