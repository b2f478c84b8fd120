/*
 * Three e1.e_2 values, shapeA to shapeC, created once when the class initialises. Each pairs a
 * fixed int with the FloatSetting constant of its own letter and false.
 */
package app.editor;

public abstract class ShapeKeys {
    public static final e1.e_2 shapeA;
    public static final e1.e_2 shapeB;
    public static final e1.e_2 shapeC;

    static {
        FloatSetting floatA = FloatSetting.SHAPE_A;
        shapeA = new e1.e_2(-1227058158, floatA, false);
        FloatSetting floatB = FloatSetting.SHAPE_B;
        shapeB = new e1.e_2(-2109812599, floatB, false);
        FloatSetting floatC = FloatSetting.SHAPE_C;
        shapeC = new e1.e_2(-470110188, floatC, false);
    }
}
