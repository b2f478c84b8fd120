/*
 * Packs six zero-argument callbacks into one class. Four untyped slots and a selector decide what
 * invoke does, and each branch casts the slots to the types it needs, so a slot filled with the
 * wrong type fails only when invoked. Selectors 0 and 1 send text derived from a w2.u_2 to caller
 * callbacks, 2 copies three animation specs into a p7, 3 launches coroutines on a p7, 4 builds a
 * new p7, and any other value updates editor screen state. Every branch returns fi.a0_2.a except
 * 4, which returns the new p7.
 */
package app.editor;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;

import r0.k4_2;
import r0.p7;
import r0.q7_2;

public final class EditorCallbacks2 implements si.a_2 {
    /**
     * What each slot holds depends on the selector: first is a w2.u_2 for selectors 0 and 1 but a
     * p7 for 2 and 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Selectors 0 to 4 have their own cases; every other value, negatives included, runs the
     * default branch.
     */
    public final int selector;

    public EditorCallbacks2(Object first, Object second, Object third, Object fourth, int s) {
        this.selector = s;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    /**
     * Puts hex in first and id in second and fixes selector 1, which matches that branch's casts.
     */
    public EditorCallbacks2(String id, si.c_2 onColorSelected, si.c_2 selectionChanged, w2.u_2 hex){
        this(hex,id,onColorSelected,selectionChanged,1);
    }
    /**
     * Puts onPartialExpanded in third and targetValue in fourth, the slots that selector 4 casts
     * to si.c_2 and q7_2.
     */
    public EditorCallbacks2(si.a_2 onDoubleTapMove, si.a_2 onDoubleTapClose, q7_2 targetValue, si.c_2 onPartialExpanded){
        this(onDoubleTapMove,onDoubleTapClose,onPartialExpanded,targetValue,4);
    }

    @Override
    public Object invoke() {
        switch (this.selector) {
            case 0: {
                w2.u_2 hex = ((w2.u_2) this.first);
                si.e_2 onEsPress = ((si.e_2) this.second);
                si.c_2 onSelect = ((si.c_2) this.third);
                si.c_2 selectionChanged = ((si.c_2) this.fourth);
                // One derived string is passed as both arguments of onEsPress and then to
                // onSelect; selectionChanged is called with true last.
                String input = aj.k_2.S(hex.a.x).toString();
                onEsPress.invoke(input, input);
                onSelect.invoke(input);
                selectionChanged.invoke(true);
                return fi.a0_2.a;
            }
            case 1: {
                String id = (String) this.second;
                si.c_2 onColorSelected = ((si.c_2) this.third);
                si.c_2 selectionChanged = ((si.c_2) this.fourth);
                w2.u_2 hex = ((w2.u_2) this.first);
                // If aj.k_2.C(id) is true, id is replaced by text derived from hex before the
                // callback receives it.
                if (aj.k_2.C(id)) {
                    id = aj.k_2.S(hex.a.x).toString();
                }

                // A null onColorSelected is skipped, but selectionChanged is always called, here
                // with false, so it must be non-null.
                if (onColorSelected != null) {
                    onColorSelected.invoke(id);
                }
                selectionChanged.invoke(false);
                return fi.a0_2.a;
            }
            case 2: {
                p7 sheetState = ((p7) this.first);
                FiniteAnimationSpec firstValue = ((FiniteAnimationSpec) this.second);
                FiniteAnimationSpec secondValue = ((FiniteAnimationSpec) this.third);
                FiniteAnimationSpec thirdValue = ((FiniteAnimationSpec) this.fourth);
                // The assignment crosses over: second goes to d, third to e and fourth to b.
                sheetState.d = firstValue;
                sheetState.e = secondValue;
                sheetState.b = thirdValue;
                return fi.a0_2.a;
            }
            case 3: {
                final p7 scaffoldState = (p7) this.first;
                final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                final Animatable onPartiallyExpanded = (Animatable) this.third;
                final si.a_2 onDoubleTapMove = (si.a_2) this.fourth;

                q7_2 currentValue = (q7_2) scaffoldState.c.g.getValue();
                // Two coroutines start only when c.g holds Expanded and the map from c.d() has a
                // PartiallyExpanded key. One runs a2.o0 with the Animatable and the other runs
                // k4_2 with mode 0. onDoubleTapMove is not used on this path.
                if (currentValue == q7_2.Expanded && scaffoldState.c.d().a.containsKey(q7_2.PartiallyExpanded)) {
                    dj.b0_2.w(coroutineScope, null, null, new a2.o0(onPartiallyExpanded, null, 11), 3);
                    dj.b0_2.w(coroutineScope, null, null, new k4_2(scaffoldState, null, 0), 3);
                    return fi.a0_2.a;
                }
                // Otherwise one coroutine is launched, and onDoubleTapMove is handed to that job
                // through invokeOnCompletion rather than called directly here.
                dj.b0_2.w(coroutineScope, null, null, new k4_2(scaffoldState, null, 1), 3)
                        .invokeOnCompletion(new r0.n_2(onDoubleTapMove, 1));
                return fi.a0_2.a;
            }
            case 4: {
                si.a_2 onDoubleTapMove = (si.a_2) this.first;
                si.a_2 onDoubleTapClose = (si.a_2) this.second;
                si.c_2 onDoubleTapExpanded = (si.c_2) this.third;
                q7_2 onExpandedPx = (q7_2) this.fourth;
                // The p7 receives first, second, fourth, third, so the q7_2 comes before the
                // callback.
                return new p7(onDoubleTapMove,onDoubleTapClose,onExpandedPx,onDoubleTapExpanded);
            }
            default: {
                app.effects.EditorViewModel vm = ((app.effects.EditorViewModel) this.first);
                w0.v0_2 affectValue = ((w0.v0_2) this.second);
                w0.v0_2 refreshTrigger = ((w0.v0_2) this.third);
                w0.v0_2 pointRef = ((w0.v0_2) this.fourth);
                // Every call stores a fresh wall-clock timestamp before the trigger is set and the
                // tool mode is reset.
                long cur = System.currentTimeMillis();
                app.effects.EditorScreenKt.setLongState(affectValue, cur);
                app.effects.EditorScreenKt.setBooleanState(refreshTrigger, true);
                vm.setToolMode(app.effects.EffectType.NONE);
                pointRef.setValue(null);
                return fi.a0_2.a;
            }
        }
    }
}
