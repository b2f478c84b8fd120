package app.editor;

import app.effects.AspectRatio;
import app.effects.EditorViewModel;
import app.ui.home.MainViewModel;
import app.ui2.EditorPanels;
import kotlin.Unit;
import i1.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.b_2;

/**
 * Restart lambda that recomposes the editing options panel with the captured arguments.
 */
public final class EditorPanel implements Function2
{
    public final MainViewModel config;
    public final EditorViewModel state;
    public final boolean enabled;
    public final String title;
    public final Function1 onChange;
    public final AspectRatio options;
    public final Function1 onSelect;
    public final Function0 icon;
    public final String subtitle;
    public final r_2 theme;
    public final int flags;

    /**
     * Every field is a final reference captured once, so each recomposition reuses the same
     * values.
     */
    public EditorPanel(MainViewModel config, EditorViewModel state,
                        boolean enabled, String title, Function1 onChange,
                        AspectRatio options, Function1 onSelect,
                        Function0 icon, String subtitle, r_2 theme, int flags)
    {
        this.config = config;
        this.state = state;
        this.enabled = enabled;
        this.title = title;
        this.onChange = onChange;
        this.options = options;
        this.onSelect = onSelect;
        this.icon = icon;
        this.subtitle = subtitle;
        this.theme = theme;
        this.flags = flags;
    }

    /**
     * The arguments follow constructor order, with the composer and flags appended. Reordering the
     * parameters breaks the positional match with editingOptionsPanel.
     */
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer) obj;
        // The stored flags are ORed with 1 before b_2.C, so for example 0x10 becomes 0x11. The real
        // composer goes in; the trailing 0 is the default mask (the modifier is given).
        int updateChangedFlags = b_2.C(this.flags | 1);
        EditorPanels.editingOptionsPanel(
            this.config, this.state, this.enabled, this.title, this.onChange,
            this.options, this.onSelect, this.icon, this.subtitle, this.theme,
            w0.o_2.unwrap(composer), updateChangedFlags, 0
        );
        return Unit.INSTANCE;
    }
}
