/*
 * Fills lookup tables at class load that turn an enum constant's position into a 1-based case
 * number, leaving 0 for constants that have no case. The LabelTarget table and the LabelPosition
 * table are published through the two static fields. Each table is assigned to its field only
 * after it has been filled, so a reader never sees a partly built table.
 */
package app.effects;

import com.daldelin.storage.preferences.models.LabelFontWeightPref;
import com.daldelin.storage.preferences.models.LabelPosition;

import video.processing.VideoEffect;

public abstract class LabelMappings {
    public static final int[] $SwitchMap$app$effects$EditorSection;
    public static final int[] $SwitchMap$com$daldelin$storage$preferences$models$LabelPosition;

    static {
        // These entries write fixed indexes 0 to 2 instead of using ordinal(), so moving a
        // LabelTarget constant changes which constant each case number lands on.
        int[] sectionMap = new int[LabelTarget.values().length];
        // Only NoSuchFieldError is caught. An index past the end of a table throws
        // ArrayIndexOutOfBoundsException and fails class initialization, so LabelTarget needs at
        // least 3 constants here.
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading LabelTarget.MODE means a missing constant throws NoSuchFieldError, which
            // skips this entry.
            LabelTarget section = LabelTarget.MODE;
            sectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LabelTarget section = LabelTarget.MODE;
            sectionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // EffectType entries also use fixed indexes, up to 10, so EffectType needs at least 11
        // constants for class initialization to succeed. Each EffectType.NONE read guards its
        // entry in the same way as the LabelTarget.MODE reads above.
        int[] typeMap = new int[EffectType.values().length];
        try {
            typeMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[10] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[2] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[0] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EffectType effectType = EffectType.NONE;
            typeMap[7] = 11;
        } catch (NoSuchFieldError e) {}
        // Weight and position entries index by ordinal(), so they follow their constants even if
        // the enum is reordered.
        int[] weightMap = new int[LabelFontWeightPref.values().length];
        try {
            weightMap[LabelFontWeightPref.THIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            weightMap[LabelFontWeightPref.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            weightMap[LabelFontWeightPref.BOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            weightMap[LabelFontWeightPref.EXTRA_BOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$effects$EditorSection = sectionMap;
        // Resulting cases are TOP 1, BOTTOM 2, LEFT 3 and RIGHT 4; any other constant keeps 0.
        int[] positionMap = new int[LabelPosition.values().length];
        try {
            positionMap[LabelPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[LabelPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[LabelPosition.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[LabelPosition.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$daldelin$storage$preferences$models$LabelPosition = positionMap;
        // Index 1 gets case 1 and index 3 gets case 2; every other VideoEffect position stays 0.
        int[] kindMap = new int[VideoEffect.values().length];
        try {
            kindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VideoEffect effectKind = VideoEffect.BLUR;
            // Index 3 requires VideoEffect to have at least 4 constants.
            kindMap[3] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
