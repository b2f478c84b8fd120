/*
 * Three e1.e_2 values, zoomA to zoomC, created once when the class initialises. Each pairs a fixed
 * int with the FloatSetting constant of its own letter and false.
 */
package app.editor;

public abstract class ZoomKeys {
    public static final e1.e_2 zoomA;
    public static final e1.e_2 zoomB;
    public static final e1.e_2 zoomC;

    static {
        FloatSetting floatA = FloatSetting.ZOOM_A;
        zoomA = new e1.e_2(1461832647, floatA, false);
        FloatSetting floatB = FloatSetting.ZOOM_B;
        zoomB = new e1.e_2(-1806596501, floatB, false);
        FloatSetting floatC = FloatSetting.ZOOM_C;
        zoomC = new e1.e_2(343850806, floatC, false);
    }
}
