/*
 * Holds two static e1.e_2 values, built once at class load from ToolIcons and ButtonContents
 * entries.
 */
package app.editor;

public abstract class ComposableConstants {

    public static final e1.e_2 emptySectionLambda = new e1.e_2(931264815, ToolIcons.defaultContent, false);

    public static final e1.e_2 updateFromCurrentLambda = new e1.e_2(114388763, ButtonContents.updateFromCurrentButton, false);
}
