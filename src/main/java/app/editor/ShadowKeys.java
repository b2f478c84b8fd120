/*
 * Two FloatSetting-backed e1.e_2 values, shadowA and shadowB, each built once in the static block
 * from a fixed int, the setting constant and false.
 */
package app.editor;

public abstract class ShadowKeys {
    public static final e1.e_2 shadowA;
    public static final e1.e_2 shadowB;

    static {
        FloatSetting floatA = FloatSetting.SHADOW_A;
        shadowA = new e1.e_2(-54258662, floatA, false);
        FloatSetting floatB = FloatSetting.SHADOW_B;
        shadowB = new e1.e_2(-462463140, floatB, false);
    }
}
