/*
 * Wraps one of two composable calls, a rewarded-ad screen or an icon row, in a two-argument
 * function object. Each constructor fixes the kind and spreads its arguments over generic fields.
 * Later, invoke takes the Composer and a Number, casts the fields back for the chosen kind,
 * forwards them and returns Unit.
 */
package app.editor;

import androidx.compose.runtime.Composer;

import app.ads.RewardedAdState;
import app.components.IconRowKt;
import app.ui2.RewardedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.q9_2;

public final class ParamDispatcher implements Function2 {
    public final int kind;
    /**
     * The types of these generic slots depend on kind. For kind 0, primary is the RewardedAdState,
     * secondary a String, and tertiary and quaternary are Function0 values. For kind 1, they hold
     * the two u1.f_2 values, the i1.r_2 value and the q9_2 value.
     */
    public final Object primary;
    public final Object secondary;
    public final String title;
    public final Object tertiary;
    public final Object quaternary;
    public final String text;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * Kind 0 sends value | 1 to RewardedScreen, so the lowest bit is always set (6 becomes 7, 7
     * stays 7); kind 1 passes value unchanged as IconRow's first argument.
     */
    public final int value;

    public ParamDispatcher(int i10, RewardedAdState rewardedAdState, String str, String str2, String str3, Function0 action, Function0 action2,
            Function0 action3, Function0 action4) {
        this.kind = 0;
        this.primary = rewardedAdState;
        this.title = str;
        this.onPrimary = action;
        this.onSecondary = action2;
        this.tertiary = action3;
        this.quaternary = action4;
        this.text = str2;
        this.secondary = str3;
        this.value = i10;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Number, because intValue() is called on it in both
                // branches.
                int intValue = ((Number) obj2).intValue();
                // The strings are reordered relative to the constructor: the first goes before the
                // four actions, and the other two go after them.
                RewardedScreenKt.RewardedScreen(
                        (RewardedAdState) this.primary,
                        this.title,
                        this.onPrimary,
                        this.onSecondary,
                        (Function0) this.tertiary,
                        (Function0) this.quaternary,
                        this.text,
                        (String) this.secondary,
                        composer,
                        w0.b_2.C(this.value | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                IconRowKt.IconRow(
                        this.value,
                        (u1.f_2) this.primary,
                        this.title,
                        (u1.f_2) this.secondary,
                        this.text,
                        (i1.r_2) this.tertiary,
                        (q9_2) this.quaternary,
                        this.onPrimary,
                        this.onSecondary,
                        composer2,
                        w0.b_2.C(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ParamDispatcher(int i10,
                           u1.f_2 imageVector,
                           String str,
                           u1.f_2 imageVector2,
                           String str2, i1.r_2 modifier, q9_2 dialogState,
                           Function0 action, Function0 action2, int i) {
        this.kind = 1;
        this.value = i10;
        this.primary = imageVector;
        this.title = str;
        this.secondary = imageVector2;
        this.text = str2;
        this.tertiary = modifier;
        this.quaternary = dialogState;
        this.onPrimary = action;
        this.onSecondary = action2;
    }
}
