/*
 * A table indexed by OutputFormat ordinal, filled once at class load: JPG maps to 1, PNG to 2, and
 * every other constant to 0.
 */
package app.batch;

import com.daldelin.storage.preferences.models.OutputFormat;

// Maps OutputFormat ordinals to switch case indices.
public abstract class OutputFormatMappings {
    public static final int[] $SwitchMap$com$daldelin$storage$preferences$models$OutputFormat;

    static {
        int[] ordinals = new int[OutputFormat.values().length];
        try {
            // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot
            // stays 0.
            ordinals[OutputFormat.JPG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OutputFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$daldelin$storage$preferences$models$OutputFormat = ordinals;
    }
}
