/*
 * A composable lambda whose output depends on kind and the captured editing flag. Kind 0 draws a
 * title picked from one of two string resources, while kind 1 and every other kind pass editing to
 * y6_2.a.b. Kinds 0 and 1 skip drawing when the low two bits are 2 and B() returns true. Other
 * kinds instead call O() with bit 0 and whether those bits differ from 2.
 */
package app.editor;

import app.core.ComposeStrings;
import com.daldelin.blurface.R;
import kotlin.Unit;
import r0.l9_2;
import r0.y6_2;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.ComposerImpl;

/**
 * Composable lambda.
 * kind=0: editor title text, depending on whether an item is being edited.
 * other kinds: y6_2 content driven by the captured flag.
 */
public final class TitleBar implements Function2
{
    public final int kind;
    public final boolean editing;

    public TitleBar(boolean editing, int kind)
    {
        this.kind = kind;
        this.editing = editing;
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
                    String stringResource;
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    if (this.editing) {
                        // Each branch calls X with its own constant key before the resource lookup
                        // and p(false) after it, so the two paths hand different keys to the
                        // composer.
                        groupComposer.X(-1352621274);
                        stringResource = ComposeStrings.stringResource(
                            groupComposer, R.string.label_editor_title_edit
                        );
                        groupComposer.p(false);
                    } else {
                        groupComposer.X(-1352619513);
                        stringResource = ComposeStrings.stringResource(
                            groupComposer, R.string.label_editor_title
                        );
                        groupComposer.p(false);
                    }
                    // The chosen string is drawn with the same fixed arguments used elsewhere;
                    // only the text differs between the editing and non-editing paths.
                    l9_2.b(
                        stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142
                    );
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).B()) {
                    composerImpl2.R();
                } else {
                    // Kind 1 and the default branch make the same y6_2.a.b call, with editing
                    // first and 3072 last; they differ only in how they decide to skip.
                    y6_2.a.b(this.editing, null, composer2, 3072);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // changedParams is true unless the low two bits equal 2. For example, a value of 3
                // gives 3 & 3 = 3, so changedParams is true and forceFlag is 1.
                boolean changedParams = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composer4 = (ComposerImpl) composer3;
                // When O returns false, R() runs and nothing is drawn, the same outcome as the
                // skip path in kinds 0 and 1.
                if (composer4.O(forceFlag, changedParams)) {
                    y6_2.a.b(this.editing, null, composer4, 3072);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
        }
    }
}
