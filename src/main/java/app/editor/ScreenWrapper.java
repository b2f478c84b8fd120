package app.editor;

import components.EditorChromeKt;
import dialogs.RateDialogs;
import app.ui.home.MainViewModel;
import kotlin.Unit;
import i1.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.b_2;

/**
 * Restart lambda for the editor's image picker (kind 0), its top bar (kind 1) and the rate dialog
 * (kind 2).
 */
public final class ScreenWrapper implements Function2
{
    /**
     * footer and config are Objects because their type depends on kind. For kind 0 config is a
     * MainViewModel, for kind 1 footer is an r_2 (the top bar's modifier), and for kind 2 config is a
     * Function0.
     */
    public final Function0 body;
    public final Function0 header;
    public final Object footer;
    public final Object config;
    public final boolean isEnabled;
    public final int flags;
    public final int kind;

    /**
     * kind is fixed by which constructor is used, not passed in. The three constructors take
     * different parameter orders.
     */
    public ScreenWrapper(Function0 body, Function0 header, Function0 footer, MainViewModel viewModel, boolean isEnabled, int flags)
    {
        this.kind = 0;
        this.body = body;
        this.header = header;
        this.footer = footer;
        this.config = viewModel;
        this.isEnabled = isEnabled;
        this.flags = flags;
    }

    public ScreenWrapper(MainViewModel viewModel, boolean isActive, Function0 body, Function0 header, r_2 themeConfig, int flags)
    {
        this.kind = 1;
        this.config = viewModel;
        this.isEnabled = isActive;
        this.body = body;
        this.header = header;
        this.footer = themeConfig;
        this.flags = flags;
    }

    public ScreenWrapper(boolean isActive, Function0 body, Function0 header, Function0 footer, Function0 content, int flags)
    {
        this.kind = 2;
        this.isEnabled = isActive;
        this.body = body;
        this.header = header;
        this.footer = footer;
        this.config = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // Any kind other than 0 or 1 renders the rate dialog. In every branch the second argument is
        // unboxed but its value is not used.
        switch (this.kind) {
            case 0:
                Function0 footer = (Function0) this.footer;
                MainViewModel viewModel = (MainViewModel) this.config;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // flags | 1 sets the lowest bit before b_2.C, so flags 4 becomes 5 and flags 5
                // stays 5.
                EditorChromeKt.ImagePickerContent(this.body, this.header, footer, viewModel, this.isEnabled, w0.o_2.unwrap(composer), b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                MainViewModel viewModel2 = (MainViewModel) this.config;
                r_2 themeConfig = (r_2) this.footer;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                EditorChromeKt.EditorTopBar(viewModel2, this.isEnabled, this.body, this.header, themeConfig, w0.o_2.unwrap(composer2), b_2.C(this.flags | 1), 0);
                return Unit.INSTANCE;
            default:
                Function0 footer2 = (Function0) this.footer;
                Function0 content = (Function0) this.config;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                RateDialogs.RateAppDialog(this.isEnabled, this.body, this.header, footer2, content, composer3, b_2.C(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
