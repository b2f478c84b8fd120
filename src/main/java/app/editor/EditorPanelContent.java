/*
 * Routes seven composable screens and components through one two-argument callback. The branch
 * number chooses the target, the four Object slots carry its arguments, arg1 supplies the composer
 * and arg2 is never read. Each branch casts its slots, forwards them with a branch-specific value
 * from w0.b_2.C and returns fi.a0_2.a. Branches 0, 1, 2 and 5 pass the composer through
 * w0.o_2.unwrap; 3, 4 and the default pass it unchanged. Because the slots are untyped, the
 * constructor call must place each argument where its branch reads it.
 */
package app.editor;

import app.ui.batch.BatchScreensKt;
import app.ui2.LayerPickersKt;

import com.daldelin.storage.preferences.models.LabelTemplate;

import java.util.List;

import r0.i7_2;
import r0.t3_2;
import r0.u9_2;

public final class EditorPanelContent implements si.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int branch;

    /**
     * Fixes branch 2, whose case reads the slots in exactly this order for the ad panel.
     */
    public EditorPanelContent(app.ads.RewardedAdManager first,
                              i1.r_2 second,
                              si.a_2 third,
                              si.a_2 fourth,
                              int flags) {
        this.branch = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Parameters run first, third, fourth, second, so the fourth argument fills the second slot.
     * For branch 1, for example, the call passes items, selectedId, onSelect and theme in that
     * order.
     */
    public EditorPanelContent(Object first,
                              Object third,
                              Object fourth,
                              Object second,
                              int flags,
                              int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Branch 6 has no case of its own and so reaches the default, which reads the slots back in
     * the arrangement set here.
     */
    public EditorPanelContent(si.a_2 onBack,
                              k7.r_2 profile,
                              app.ui.home.MainViewModel mainVm,
                              app.settings.SettingsViewModel settingsVm,
                              int flags) {
        this.branch = 6;
        this.third = onBack;
        this.first = profile;
        this.fourth = mainVm;
        this.second = settingsVm;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (this.branch) {
            case 0: {
                LabelTemplate t = (LabelTemplate) this.first;
                si.a_2 onSelect = (si.a_2) this.third;
                si.a_2 onDelete = (si.a_2) this.fourth;
                i1.r_2 theme = (i1.r_2) this.second;
                w0.l_2 composer = (w0.l_2) arg1;
                // The callbacks are cast to Function0 at this call, so the stored si.a_2 objects
                // must implement it too or the cast throws.
                app.ui2.TemplateUiKt.TemplateRow(t, (kotlin.jvm.functions.Function0) onSelect, (kotlin.jvm.functions.Function0) onDelete, theme, w0.o_2.unwrap(composer), w0.b_2.C(1), 0);
                return fi.a0_2.a;
            }
            case 1: {
                List items = (List) this.first;
                String selectedId = (String) this.third;
                si.c_2 onSelect = (si.c_2) this.fourth;
                i1.r_2 theme = (i1.r_2) this.second;
                w0.l_2 composer = (w0.l_2) arg1;
                // onSelect must also implement Function1 for this cast to succeed. The selected id
                // comes from the third slot and the theme from the second.
                LayerPickersKt.optionPicker(items, selectedId, (kotlin.jvm.functions.Function1) onSelect, theme, w0.o_2.unwrap(composer), w0.b_2.C(1), 0);
                return fi.a0_2.a;
            }
            case 2: {
                app.ads.RewardedAdManager rewardedAdManager =
                        ((app.ads.RewardedAdManager) this.first);
                i1.r_2 viewState = ((i1.r_2) this.second);
                si.a_2 action = ((si.a_2) this.third);
                si.a_2 action2 = ((si.a_2) this.fourth);
                w0.l_2 composer = (w0.l_2) arg1;
                // Both actions are cast to Function0. This branch's value is w0.b_2.C(3513) and
                // takes no trailing 0, unlike branches 0 and 1.
                app.ui2.AdBannerKt.AdPanel(rewardedAdManager, viewState, (kotlin.jvm.functions.Function0) action, (kotlin.jvm.functions.Function0) action2, w0.o_2.unwrap(composer),
                        w0.b_2.C(3513));
                return fi.a0_2.a;
            }
            case 3: {
                r0.a1_2 model = ((r0.a1_2) this.first);
                i7_2 options = ((i7_2) this.third);
                u9_2 sizeFactory = ((u9_2) this.fourth);
                e1.e_2 lambda = ((e1.e_2) this.second);
                w0.l_2 composer = (w0.l_2) arg1;
                // In this branch the second slot holds an e1.e_2 wrapper, not a theme, so the
                // generic constructor's last object argument must be that wrapper.
                t3_2.b(model, options, sizeFactory, lambda, composer, w0.b_2.C(385));
                return fi.a0_2.a;
            }
            case 4: {
                List categories = ((List) this.first);
                si.c_2 callback = ((si.c_2) this.third);
                androidx.navigation.NavDestination selection = ((androidx.navigation.NavDestination) this.fourth);
                i1.r_2 viewState = ((i1.r_2) this.second);
                w0.l_2 composer = (w0.l_2) arg1;
                // The current NavDestination comes from the fourth slot. The callback is cast to
                // Function1 and the composer goes to the bar without unwrapping.
                nav.BottomNavigationBar.show(categories, (kotlin.jvm.functions.Function1) callback, selection, viewState, composer, w0.b_2.C(49));
                return fi.a0_2.a;
            }
            case 5: {
                app.batch.BatchReviewPhoto photo = ((app.batch.BatchReviewPhoto) this.first);
                app.batch.EffectType effectType = ((app.batch.EffectType) this.third);
                si.c_2 callback = ((si.c_2) this.fourth);
                si.e_2 slot = ((si.e_2) this.second);
                w0.l_2 composer = (w0.l_2) arg1;
                // The second slot is cast to Function2 and passed as slot content, alongside the
                // photo, the effect type and a Function1 callback.
                BatchScreensKt.BatchItemContainer(photo, effectType, (kotlin.jvm.functions.Function1) callback,
                        (kotlin.jvm.functions.Function2) slot, w0.o_2.unwrap(composer), w0.b_2.C(9));
                return fi.a0_2.a;
            }
            default: {
                si.a_2 onBack = ((si.a_2) this.third);
                k7.r_2 profile = ((k7.r_2) this.first);
                app.ui.home.MainViewModel mainVm = ((app.ui.home.MainViewModel) this.fourth);
                app.settings.SettingsViewModel settingsVm =
                        ((app.settings.SettingsViewModel) this.second);
                w0.l_2 composer = (w0.l_2) arg1;
                // Also reached by any branch value other than 0 to 5, which makes the same casts
                // as this settings route.
                ui.SettingsScreens.SettingsScreen(onBack, profile, mainVm, settingsVm, composer,
                        w0.b_2.C(1));
                return fi.a0_2.a;
            }
        }
    }
}
