/*
 * Two e1.e_2 values built once in the static block: toggleA from a FloatSetting and toggleB from
 * an IntSetting, each with a fixed int and false.
 */
package app.editor;

public abstract class ToggleKeys {
    public static final e1.e_2 toggleA;
    public static final e1.e_2 toggleB;

    static {
        FloatSetting floatA = FloatSetting.TOGGLE_A;
        toggleA = new e1.e_2(-120680368, floatA, false);
        IntSetting intB = IntSetting.TOGGLE_B;
        toggleB = new e1.e_2(-1561839209, intB, false);
    }
}
