/*
 * Packs up to three captured objects and an int so that one Function2 class can run one of four
 * composable calls, chosen by digitCount when invoke receives the Composer. The first constructor
 * takes the selector directly. The second fixes the selector at 3, which reaches the default
 * branch for the settings text item. invoke casts the stored objects to the types the chosen call
 * expects and always returns Unit.INSTANCE.
 */
package ads.ui;

import android.view.View;

import app.ads.RewardedAdManager;
import app.ui2.AdBannerKt;
import app.core.UiStateScreenKt;
import kotlin.Unit;
import i1.Modifier;
import ig.UiStateWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.SettingsScreens;
import w0.Composer;

public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable call this lambda performs.
    public final int digitCount;
    /**
     * flags, second and third hold the captured arguments of the selected call, and their real
     * types differ per branch, so a selector that does not match its arguments fails with
     * ClassCastException only when invoke runs.
     */
    public final Object flags;
    public final Object second;
    public final kotlin.Function third;
    /**
     * Branches 0 to 2 pass changed with its lowest bit set through C (for example 4 becomes 5);
     * the default branch passes C(1) and then changed unchanged as a separate last argument.
     */
    public final int changed;

    public ComposeLambdaWrapper(Object flags, Object second, kotlin.Function third, int changed, int digitCount) {
        this.digitCount = digitCount;
        this.flags = flags;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Only the first argument is read, cast to Composer; the second is ignored in every branch.
     */
    @Override
    public final Object invoke(Object view, Object controller) {
        switch (this.digitCount) {
            case 0:
                {
                    RewardedAdManager adManager = (RewardedAdManager) this.flags;
                    Modifier modifier = (Modifier) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) view;
                    // Branch 0 puts the C value first, ahead of the ad manager, while branches 1
                    // and 2 pass it last.
                    AdBannerKt.AdBanner(w0.b_2.C(this.changed | 1), adManager, modifier, onClick, composer);
                    break;
                }
            case 1:
                {
                    UiStateWrapper state = (UiStateWrapper) this.flags;
                    Function3 content = (Function3) this.second;
                    e1.e_2 lambda = (e1.e_2) this.third;
                    Composer composer = (Composer) view;
                    UiStateScreenKt.UiStateScreen(state, content, lambda, composer, w0.b_2.C(this.changed | 1));
                    break;
                }
            case 2:
                {
                    View hostView = (View) this.flags;
                    d3.c_2 density = (d3.c_2) this.second;
                    Function0 callback = (Function0) this.third;
                    Composer composer = (Composer) view;
                    r0.r_2.l(hostView, density, callback, composer, w0.b_2.C(this.changed | 1));
                    break;
                }
            default:
                {
                    String text = (String) this.flags;
                    Function0 onClick = (Function0) this.third;
                    u1.f_2 icon = (u1.f_2) this.second;
                    Composer composer = (Composer) view;
                    SettingsScreens.SettingsTextItem(text, onClick, icon, composer, w0.b_2.C(1), this.changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes text, click callback and icon in that order; the fourth int is not stored, and the
     * selector is fixed at 3, so invoke always takes the default branch.
     */
    public ComposeLambdaWrapper(String flags, Function0 third, u1.f_2 second, int unused, int changed) {
        this.digitCount = 3;
        this.flags = flags;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }
}
