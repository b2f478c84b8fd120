/*
 * Adapts a fixed set of composable calls to one two-argument function object. A constructor stores
 * a kind code and three captured values. Later, invoke receives the Composer and a Number,
 * switches on the kind, casts the captured values to the types that branch needs, calls exactly
 * one composable and returns Unit. Which field holds which value differs between kinds, so a kind
 * that does not match the stored objects makes invoke throw ClassCastException.
 */
package app.editor;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.x_2;

import app.ads.RewardedAdManager;
import app.batch.PhotoPrepViewModel;
import app.components.SeparatorKt;
import app.effects.EditorViewModel;
import app.effects.ImageEditorScreenKt;
import app.models.ShareInfo;
import app.share.ShareKt;
import app.toolbar.ToolbarState;
import ui.SettingsScreens;
import app.ui.batch.BatchProcessingKt;
import app.ui.home.MainViewModel;
import app.ui2.AdFailedKt;
import app.ui2.ScreenKt;
import app.video.VideoEditorViewModel;
import app.video.VideoExportScreensKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import r0.e7_2;
import r0.s8_2;

public final class ActionDispatcher implements Function2 {
    /**
     * Cases 0 to 10 each have their own branch; any other value, negatives included, takes the
     * image editor screen branch.
     */
    public final int kind;
    /**
     * The types of these three fields depend on kind; for kind 9, arg1 must be a Context, arg2 a
     * ShareInfo and arg3 a Function0.
     */
    public final Object arg1;
    public final Object arg2;
    public final Function arg3;

    /**
     * Fixes kind 4 and stores the three values in the order showSeparator takes them.
     */
    public ActionDispatcher(i1.r_2 viewState, ToolbarState toolbarState, e1.e_2 content, int i) {
        this.kind = 4;
        this.arg1 = viewState;
        this.arg2 = toolbarState;
        this.arg3 = content;
    }

    /**
     * arg2 must be a non-null Number, since getClass() is called on it after the cast.
     */
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Number) arg2).getClass();
                i1.r_2 viewState = (i1.r_2) this.arg1;
                ScreenKt.Screen((EditorViewModel) this.arg2, (Function0) this.arg3, viewState, composer, w0.b_2.C(3505));
                break;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).getClass();
                AdFailedKt.AdFailedContent(w0.b_2.C(57), (RewardedAdManager) this.arg2, (i1.r_2) this.arg1, (Function0) this.arg3, composer2);
                break;
            case 2:
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).getClass();
                VideoExportScreensKt.EditorScreen((VideoEditorViewModel) this.arg2, (Function0) this.arg3, (i1.r_2) this.arg1, composer3, w0.b_2.C(9));
                break;
            case 3:
                Composer composer4 = (Composer) arg1;
                ((Number) arg2).getClass();
                // The three callbacks reach OptionMenu in the same positions they had in the
                // kind-3 constructor, which stores them into arg3, arg2, arg1 in that order.
                VideoExportScreensKt.OptionMenu((Function0) this.arg3, (Function0) this.arg2, (Function0) this.arg1, composer4, w0.b_2.C(1));
                break;
            case 4:
                Composer composer5 = (Composer) arg1;
                ((Number) arg2).getClass();
                SeparatorKt.showSeparator((i1.r_2) this.arg1, (ToolbarState) this.arg2, (e1.e_2) this.arg3, composer5, w0.b_2.C(385));
                break;
            case 5:
                Composer composer6 = (Composer) arg1;
                ((Number) arg2).getClass();
                e7_2.b((Function2) this.arg2, (e1.e_2) this.arg3, (a0.l1_2) this.arg1, composer6, w0.b_2.C(1));
                break;
            case 6:
                Composer composer7 = (Composer) arg1;
                ((Number) arg2).getClass();
                r0.r_2.k((s8_2) this.arg2, (i1.r_2) this.arg1, (Function3) this.arg3, composer7, w0.b_2.C(7));
                break;
            case 7:
                Composer composer8 = (Composer) arg1;
                ((Number) arg2).getClass();
                s0.q_2.b((x_2) this.arg2, (Function1) this.arg1, (Function0) this.arg3, composer8, w0.b_2.C(1));
                break;
            case 8:
                Composer composer9 = (Composer) arg1;
                ((Number) arg2).getClass();
                BatchProcessingKt.BatchProcessingScreen((PhotoPrepViewModel) this.arg2, (Function0) this.arg3, (Function0) this.arg1, composer9, w0.b_2.C(9));
                break;
            case 9:
                Composer composer10 = (Composer) arg1;
                ((Number) arg2).getClass();
                ShareKt.share((ShareInfo) this.arg2, (Function0) this.arg3, (Context) this.arg1, composer10, w0.b_2.C(1));
                break;
            case 10:
                Composer composer11 = (Composer) arg1;
                ((Number) arg2).getClass();
                SettingsScreens.SettingsPainterItem((String) this.arg2, (Function0) this.arg3, (t1.b_2) this.arg1, composer11, w0.b_2.C(1));
                break;
            // Here arg2 must be the EditorViewModel and arg1 the MainViewModel.
            default:
                Composer composer12 = (Composer) arg1;
                ((Number) arg2).getClass();
                ImageEditorScreenKt.ImageEditorScreen((EditorViewModel) this.arg2, (MainViewModel) this.arg1, (Function0) this.arg3, composer12, w0.b_2.C(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameters arrive as arg2, arg3, arg1; for kind 0, pass the EditorViewModel, the Function0,
     * then the i1.r_2 value.
     */
    public ActionDispatcher(Object arg2, Function arg3, Object arg1, int i, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    /**
     * Works like the previous constructor but takes arg1 before arg3; kind 9 is built as
     * ShareInfo, Context, Function0.
     */
    public ActionDispatcher(Object arg2, Object arg1, Function arg3, int i, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    public ActionDispatcher(Function0 arg3, Function0 arg2, Function0 arg1, int i) {
        this.kind = 3;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }
}
