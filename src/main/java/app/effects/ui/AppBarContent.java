/*
 * Captures the arguments for one call to BrushPanelKt.brushSettings so the call can run later as a
 * two-argument function of a composer and a change value. The constructor copies its values into
 * final fields. invoke replays them in constructor-parameter order, adding the composer and a flag
 * from b_2.C(1).
 */
package app.effects.ui;

import app.ui2.BrushPanelKt;

import fi.a0_2;

import i1.r_2;

import p1.p_2;

import si.a_2;
import si.c_2;
import si.e_2;

import w0.b_2;
import w0.l_2;

public final class AppBarContent implements e_2 {
    public final Float contentPadding;
    public final c_2 height;
    public final a_2 contentColor;
    public final p_2 colors;
    public final a_2 windowInsets;
    public final Float scrollBehavior;
    public final String title;
    public final c_2 bottomContent;
    public final r_2 content;
    public final a_2 container;
    public final int flags;

    public AppBarContent(Float contentPadding, c_2 height, a_2 contentColor, Float scrollBehavior,
                         c_2 bottomContent, a_2 windowInsets, p_2 colors, a_2 container,
                         String title, r_2 content, int insets, int flags) {
        this.contentPadding = contentPadding;
        this.height = height;
        this.contentColor = contentColor;
        this.scrollBehavior = scrollBehavior;
        this.bottomContent = bottomContent;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.container = container;
        this.title = title;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        l_2 composer = (l_2) rawComposer;
        ((Integer) changed).intValue();
        int updateChangedFlags = b_2.C(1);
        // Each stored field goes out unchanged on every call, so two invocations pass the same
        // arguments apart from the composer.
        BrushPanelKt.brushSettings(contentPadding, height, contentColor, scrollBehavior, bottomContent,
                windowInsets, colors, container, title, content, composer, updateChangedFlags, flags);
        return a0_2.a;
    }
}
