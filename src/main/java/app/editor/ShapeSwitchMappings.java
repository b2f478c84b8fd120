/*
 * Builds lookup tables at class initialisation that turn an enum constant's ordinal into a small
 * case number. Each table has one slot per constant of its enum; constants given a case get 1, 2,
 * 3 or 4, and every other slot stays 0. Each assignment sits in its own try block catching
 * NoSuchFieldError, so a constant missing from the enum at run time leaves only its own slot at 0
 * while the rest are still filled.
 */
package app.editor;

import app.effects.EffectType;
import app.tools.EditingTool;
import app.labels.FontWeight;

import com.daldelin.storage.preferences.models.EffectShape;
import com.daldelin.storage.preferences.models.LabelPosition;

public abstract class ShapeSwitchMappings {
    /**
     * Indexed by LabelPosition ordinal: BOTTOM gives 1, TOP 2, LEFT 3, RIGHT 4.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by EffectShape ordinal: RECTANGLE gives 1, EYES_RECTANGLE 2, OVAL 3, CIRCLE 4, so
     * the slot at EffectShape.OVAL.ordinal() holds 3.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The tool, thickness and filter tables are built but never stored
        int[] iArr = new int[EffectType.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[3] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[4] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[7] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[10] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[0] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[8] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EffectType tool = EffectType.NONE;
            iArr[9] = 11;
        } catch (NoSuchFieldError unused) {
        }
        // Fixed indices 0 to 3 require at least four FontWeight constants.
        int[] iArr2 = new int[FontWeight.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FontWeight thickness = FontWeight.THIN;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FontWeight thickness = FontWeight.THIN;
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FontWeight thickness = FontWeight.THIN;
            iArr2[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        int[] iArr3 = new int[LabelPosition.values().length];
        try {
            // Sizing the array by values().length gives every ordinal a slot, so these
            // ordinal-indexed writes stay in bounds.
            iArr3[LabelPosition.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[LabelPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[LabelPosition.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[LabelPosition.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // Any LabelPosition other than these four maps to 0.
        $EnumSwitchMapping$0 = iArr3;
        int[] iArr4 = new int[EditingTool.values().length];
        try {
            // Fixed indices 0 to 2 require at least three EditingTool constants.
            iArr4[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EditingTool filterType = EditingTool.BLUR;
            iArr4[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EditingTool filterType = EditingTool.BLUR;
            iArr4[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] iArr5 = new int[EffectShape.values().length];
        try {
            iArr5[EffectShape.RECTANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[EffectShape.EYES_RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[EffectShape.OVAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[EffectShape.CIRCLE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // A lookup for any EffectShape constant beyond these four returns 0, the value for no
        // mapped case.
        $EnumSwitchMapping$1 = iArr5;
    }
}
