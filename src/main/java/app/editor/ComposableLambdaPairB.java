/*
 * Holds two static e1.e_2 values, built once at class load from ToolIcons.undoIcon and
 * ToolIcons.redoIcon.
 */
package app.editor;

public abstract class ComposableLambdaPairB {

    public static final e1.e_2 undoIconLambda = new e1.e_2(897396169, ToolIcons.undoIcon, false);

    public static final e1.e_2 redoIconLambda = new e1.e_2(-1689602624, ToolIcons.redoIcon, false);
}
