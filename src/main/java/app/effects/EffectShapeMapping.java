/*
 * Builds a table indexed by EffectShape ordinal that gives OVAL 1, CIRCLE 2, RECTANGLE 3 and
 * EYES_RECTANGLE 4, leaving any other constant at 0. Each entry uses ordinal(), so reordering the
 * enum keeps the mapping, and a constant that no longer exists only skips its own entry.
 */
package app.effects;

import com.daldelin.storage.preferences.models.EffectShape;

public abstract class EffectShapeMapping {
    public static final int[] $SwitchMap$com$daldelin$storage$preferences$models$EffectShape;

    static {
        int[] shapeMap = new int[EffectShape.values().length];
        try {
            shapeMap[EffectShape.OVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[EffectShape.CIRCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[EffectShape.RECTANGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[EffectShape.EYES_RECTANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$daldelin$storage$preferences$models$EffectShape = shapeMap;
    }
}
