/*
 * Six e1.e_2 values for images, created once when the class initialises, each from a fixed int, a
 * FloatSetting constant and false.
 */
package app.editor;

public abstract class ImageKeys {
    public static final e1.e_2 imageA;
    public static final e1.e_2 imageB;
    public static final e1.e_2 imageC;
    public static final e1.e_2 imageD;
    public static final e1.e_2 imageE;
    public static final e1.e_2 imageF;

    static {
        // Every image key here uses a FloatSetting, and each is paired with the constant that
        // bears its own letter, IMAGE_A through IMAGE_F.
        FloatSetting floatSetting = FloatSetting.IMAGE_A;
        imageA = new e1.e_2(1133624429, floatSetting, false);
        FloatSetting floatSetting2 = FloatSetting.IMAGE_B;
        imageB = new e1.e_2(201494244, floatSetting2, false);
        FloatSetting floatSetting3 = FloatSetting.IMAGE_C;
        imageC = new e1.e_2(116684773, floatSetting3, false);
        FloatSetting floatSetting4 = FloatSetting.IMAGE_D;
        imageD = new e1.e_2(-1073269878, floatSetting4, false);
        FloatSetting floatSetting5 = FloatSetting.IMAGE_E;
        imageE = new e1.e_2(1859689463, floatSetting5, false);
        FloatSetting floatSetting6 = FloatSetting.IMAGE_F;
        imageF = new e1.e_2(1027776885, floatSetting6, false);
    }
}
