/*
 * Packs up to five arguments into untyped slots. When invoked with a composer, it dispatches on
 * mode to a face overlay, the video editor main screen, the billing route, r0.n3_2.b, a thumbnail
 * grid, or the batch results screen. The two typed constructors fix the mode and put each value in
 * the slot its branch will cast. The general constructor leaves both the mode and the slot types
 * to the caller.
 */
package app.video;

import app.batch.PhotoPrepViewModel;

import app.billing.BillingViewModel;

import app.billing.BillingRouteKt;

import app.ui.batch.BatchComponents;

import app.ui.batch.ThumbnailGrid;

import app.ui.home.MainViewModel;

import java.util.List;

import java.util.Set;

import video.processing.MaskShape;

public final class MultiComposable implements si.e_2 {
    public final int mode;
    /**
     * Each mode gives slots first to fifth a different meaning, so the invoke branch for the
     * chosen mode is the only reference for what each slot must hold.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Selects mode 4 and stores the NavDestination in third and the layout value in fourth, which
     * is where the thumbnail grid branch reads them.
     */
    public MultiComposable(List first, Set second, si.c_2 fifth, androidx.navigation.NavDestination third, i1.r_2 fourth, int unused) {
        this.mode = 4;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Selects mode 2. The billing view model goes into fourth and the callback into fifth,
     * matching the casts in that branch.
     */
    public MultiComposable(si.a_2 first, si.f_2 second, si.a_2 third, si.c_2 fifth, BillingViewModel fourth, int unused) {
        this.mode = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Needed for modes 0, 1, 3 and anything above 4, which the typed constructors never set.
     * Values land in slots first to fifth in argument order.
     */
    public MultiComposable(Object first, Object second, Object third, Object fourth, Object fifth, int unused, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                List faces = (List)this.first;
                Set selectedKeys = (Set)this.second;
                MaskShape maskShape = (MaskShape)this.third;
                o1.c_2 bounds = (o1.c_2)this.fourth;
                si.c_2 callback = (si.c_2)this.fifth;
                w0.l_2 currentComposer = (w0.l_2)composer;
                VideoExportScreensKt.FaceOverlay(
                    faces, selectedKeys, maskShape, bounds, (kotlin.jvm.functions.Function1) callback, w0.o_2.unwrap(currentComposer), w0.b_2.C(1)
                );
                break;
            }
            case 1: {
                VideoEditorViewModel editor = (VideoEditorViewModel)this.first;
                si.a_2 firstAction = (si.a_2)this.second;
                si.a_2 secondAction = (si.a_2)this.third;
                si.a_2 thirdAction = (si.a_2)this.fourth;
                i1.r_2 layoutModifier = (i1.r_2)this.fifth;
                w0.l_2 currentComposer = (w0.l_2)composer;
                // The editor screen is the only call here that gets a fixed trailing 0 after the
                // w0.b_2.C result.
                OptionComposables.INSTANCE.MainScreen(
                    editor, (kotlin.jvm.functions.Function0) firstAction, (kotlin.jvm.functions.Function0) secondAction,
                    (kotlin.jvm.functions.Function0) thirdAction, layoutModifier, w0.o_2.unwrap(currentComposer), w0.b_2.C(9), 0
                );
                break;
            }
            case 2: {
                si.a_2 firstAction = (si.a_2)this.first;
                si.f_2 itemContent = (si.f_2)this.second;
                si.a_2 secondAction = (si.a_2)this.third;
                si.c_2 callback = (si.c_2)this.fifth;
                BillingViewModel billingViewModel = (BillingViewModel)this.fourth;
                w0.l_2 currentComposer = (w0.l_2)composer;
                BillingRouteKt.BillingRoute(
                    firstAction, itemContent, secondAction, callback, billingViewModel, w0.o_2.unwrap(currentComposer), w0.b_2.C(1)
                );
                break;
            }
            case 3: {
                // Mode 3 is the only branch whose third slot holds content rather than a callback
                // or a model. Its composer reaches r0.n3_2.b without w0.o_2.unwrap.
                si.e_2 firstSlot = (si.e_2)this.first;
                si.e_2 secondSlot = (si.e_2)this.second;
                e1.e_2 content = (e1.e_2)this.third;
                si.e_2 thirdSlot = (si.e_2)this.fourth;
                si.e_2 fourthSlot = (si.e_2)this.fifth;
                w0.l_2 currentComposer = (w0.l_2)composer;
                r0.n3_2.b(
                    firstSlot, secondSlot, content, thirdSlot, fourthSlot, currentComposer, w0.b_2.C(385)
                );
                break;
            }
            case 4: {
                List items = (List)this.first;
                Set selectedKeys = (Set)this.second;
                si.c_2 callback = (si.c_2)this.fifth;
                androidx.navigation.NavDestination loader = (androidx.navigation.NavDestination)this.third;
                i1.r_2 layoutModifier = (i1.r_2)this.fourth;
                w0.l_2 currentComposer = (w0.l_2)composer;
                // ThumbnailGrid.show also takes the composer as it is, rather than through
                // w0.o_2.unwrap.
                ThumbnailGrid.show(
                    items, selectedKeys, callback, loader, layoutModifier, currentComposer, w0.b_2.C(1)
                );
                break;
            }
            // Any mode not matched above, including negative values, is treated as the batch
            // results screen, so the slots must then hold two view models and three callbacks.
            default: {
                MainViewModel mainViewModel = (MainViewModel)this.first;
                PhotoPrepViewModel photoPrepViewModel = (PhotoPrepViewModel)this.second;
                si.a_2 firstAction = (si.a_2)this.third;
                si.a_2 secondAction = (si.a_2)this.fourth;
                si.a_2 thirdAction = (si.a_2)this.fifth;
                w0.l_2 currentComposer = (w0.l_2)composer;
                BatchComponents.BatchResultsScreen(
                    mainViewModel, photoPrepViewModel, (kotlin.jvm.functions.Function0) firstAction, (kotlin.jvm.functions.Function0) secondAction,
                    (kotlin.jvm.functions.Function0) thirdAction, w0.o_2.unwrap(currentComposer), w0.b_2.C(65)
                );
            }
        }

        return fi.a0_2.a;
    }
}
