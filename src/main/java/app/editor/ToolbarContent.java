/*
 * A composable lambda whose five Object slots are read as different types depending on kind. For
 * kind 0 they are three MutableStates and two callbacks: invoke remembers a ColorSelectAction
 * built from them and passes it, together with EditorLambdas.okButtonLambda, to r_2.m. For any
 * other kind the slots are cast to Function2, Function2, e_2, Function2 and Function2 and given to
 * n3_2.b.
 */
package app.editor;

import e1.e_2;
import kotlin.Unit;
import r0.n3_2;
import r0.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.ComposerImpl;
import w0.MutableState;
import w0.k_2;

/**
 * Composable lambda.
 * kind=0: remembers a ColorSelectAction for the color states and passes it on with the color picker content.
 * other kinds: lays out the five captured slots.
 */
public final class ToolbarContent implements Function2
{
    public final int kind;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object callbackA;
    public final Object callbackB;

    /**
     * The parameter names describe kind 0. A caller using any other id must pass values of the
     * types the default branch casts to, or invoke throws ClassCastException.
     */
    public ToolbarContent(Object colorText, Object fallbackColor, Object alpha, Object onColorChanged, Object onDone, int id)
    {
        this.kind = id;
        this.stateA = colorText;
        this.stateB = fallbackColor;
        this.stateC = alpha;
        this.callbackA = onColorChanged;
        this.callbackB = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    composer2.X(1042035337);
                    // Using | instead of || means all five g calls run every time, whatever the
                    // earlier ones returned.
                    boolean changed = composer2.g((MutableState) this.stateA) |
                        composer2.g((MutableState) this.stateB) |
                        composer2.g((MutableState) this.stateC) |
                        composer2.g((Function1) this.callbackA) |
                        composer2.g((Function0) this.callbackB);
                    Function1 onColorChanged = (Function1) this.callbackA;
                    Function0 onDone = (Function0) this.callbackB;
                    MutableState colorText = (MutableState) this.stateA;
                    MutableState fallbackColor = (MutableState) this.stateB;
                    MutableState alpha = (MutableState) this.stateC;
                    Object rememberedValue = composer2.L();
                    // A new ColorSelectAction is built when changed is true or when L() returned
                    // k_2.a. Otherwise, when all five g calls return false and L() gives any other
                    // value, that stored instance is reused.
                    if (changed || rememberedValue == k_2.a) {
                        rememberedValue = new ColorSelectAction(
                            onColorChanged, onDone, colorText, fallbackColor, alpha
                        );
                        composer2.i0(rememberedValue);
                    }
                    Function0 confirmAction = (Function0) rememberedValue;
                    composer2.p(false);
                    // The remembered confirm action is the first argument and okButtonLambda the
                    // seventh; the remaining slots are null or false.
                    r_2.m(
                        confirmAction, null, false, null, null, null,
                        EditorLambdas.okButtonLambda, composer2, 805306368, 510
                    );
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // This uses the same flag logic as TitleBar's default branch. For example, a value
                // of 2 gives changedParams false and forceFlag 0; it is the only low-bit pattern
                // for which O receives false.
                boolean changedParams = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composer4 = (ComposerImpl) composer3;
                if (composer4.O(forceFlag, changedParams)) {
                    n3_2.b(
                        (Function2) this.stateA, (Function2) this.stateB, (e_2) this.stateC,
                        (Function2) this.callbackA, (Function2) this.callbackB, composer4, 384
                    );
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
        }
    }
}
