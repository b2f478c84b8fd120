/*
 * Wraps a single content value and draws one of five things by mode: a video export header, a
 * section built from a lambda, r0.r_2.i with an action, a batch thumbnail row, or a settings
 * section header. The three constructors set the mode in different ways, and invoke casts content
 * to the type its mode expects.
 */
package app.video;

import app.core.SectionContent;

import app.ui.batch.BatchComponents;

import java.util.List;

import ui.SettingsScreens;

public final class SwitchComposable implements si.e_2 {
    public final int mode;
    public final int flags;
    public final Object content;

    /**
     * Mode comes from the caller. Modes 0, 2 and 4 or above need content to be an
     * InProgressRewardState, an si.a_2 and a String respectively.
     */
    public SwitchComposable(int flags, int mode, Object content) {
        this.mode = mode;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Selects mode 1, where content is the e1.e_2 lambda handed to SectionContent.render.
     */
    public SwitchComposable(e1.e_2 content, int flags) {
        this.mode = 1;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Java picks this overload whenever content is statically a List, and it forces mode 3
     * whatever the mode argument says.
     */
    public SwitchComposable(int flags, int mode, List content) {
        this.mode = 3;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                InProgressRewardState rewardState = (InProgressRewardState)this.content;
                w0.l_2 currentComposer = (w0.l_2)composer;
                VideoExportScreensKt.Header(rewardState, w0.o_2.unwrap(currentComposer), w0.b_2.C(this.flags | 1));
                break;
            }
            case 1: {
                e1.e_2 lambda = (e1.e_2)this.content;
                w0.l_2 currentComposer = (w0.l_2)composer;
                app.core.SectionContent.render(lambda, currentComposer, w0.b_2.C(this.flags | 1));
                break;
            }
            case 2: {
                si.a_2 action = (si.a_2)this.content;
                w0.l_2 currentComposer = (w0.l_2)composer;
                r0.r_2.i(action, currentComposer, w0.b_2.C(this.flags | 1));
                break;
            }
            case 3: {
                List items = (List)this.content;
                w0.l_2 currentComposer = (w0.l_2)composer;
                int changedFlags = w0.b_2.C(1);
                // The thumbnail row is the only branch that receives flags as a plain argument,
                // with the constant 1 for w0.b_2.C; the other branches set bit 0 of flags instead.
                app.ui.batch.BatchComponents.ThumbnailRow(items, this.flags, w0.o_2.unwrap(currentComposer), changedFlags);
                break;
            }
            default: {
                String title = (String)this.content;
                w0.l_2 currentComposer = (w0.l_2)composer;
                SettingsScreens.SectionHeader(title, currentComposer, w0.b_2.C(this.flags | 1));
            }
        }

        return fi.a0_2.a;
    }
}
