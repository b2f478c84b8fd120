/*
 * Builds an int table indexed by OutputFormat ordinal, with JPG set to 1 and PNG set to 2, for
 * switch statements to branch on.
 */
package app.effects;

import com.daldelin.storage.preferences.models.OutputFormat;

public abstract class OutputFormatSwitchMapAlt {
    public static final int[] $SwitchMap$com$daldelin$storage$preferences$models$OutputFormat;

    // Maps OutputFormat ordinals to switch case numbers.
    static
    {
        // The table is sized from values(), so any other constant reads 0. Each store has its own
        // try, so a missing constant leaves only its own slot at 0.
        int[] ordinals = new int[OutputFormat.values().length];
        try {
            ordinals[OutputFormat.JPG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OutputFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$daldelin$storage$preferences$models$OutputFormat = ordinals;
    }
}
