/*
 * Six e1.e_2 values for export, each built once in the static initializer from a fixed int, one
 * setting constant and false.
 */
package app.editor;

public abstract class ExportKeys {
    public static final e1.e_2 exportA;
    public static final e1.e_2 exportB;
    public static final e1.e_2 exportC;
    public static final e1.e_2 exportD;
    public static final e1.e_2 exportE;
    public static final e1.e_2 exportF;

    static {
        // Keys are created in declaration order. exportC is the only one backed by IntSetting; the
        // other five use FloatSetting constants matching their field names.
        FloatSetting floatSetting = FloatSetting.EXPORT_A;
        exportA = new e1.e_2(96890667, floatSetting, false);
        FloatSetting floatSetting2 = FloatSetting.EXPORT_B;
        exportB = new e1.e_2(-151077527, floatSetting2, false);
        IntSetting intSetting = IntSetting.EXPORT_C;
        exportC = new e1.e_2(492922919, intSetting, false);
        FloatSetting floatSetting3 = FloatSetting.EXPORT_D;
        exportD = new e1.e_2(-1752088780, floatSetting3, false);
        FloatSetting floatSetting4 = FloatSetting.EXPORT_E;
        exportE = new e1.e_2(-915484019, floatSetting4, false);
        FloatSetting floatSetting5 = FloatSetting.EXPORT_F;
        exportF = new e1.e_2(60478936, floatSetting5, false);
    }
}
