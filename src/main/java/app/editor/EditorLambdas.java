/*
 * Holds four shared e1.e_2 wrappers, each made from a fixed integer key, a content object and
 * false. The first two take content from ButtonPreviews; the last two wrap ToolIcons selectors 0
 * and 1.
 */
package app.editor;

public abstract class EditorLambdas {

    public static final e1.e_2 okButtonLambda = new e1.e_2(
            -303467431, app.editor.ButtonPreviews.INSTANCE.getTextButtonOk(), false);
    public static final e1.e_2 cancelButtonLambda = new e1.e_2(
            107142935, app.editor.ButtonPreviews.INSTANCE.getTextButtonCancel(), false);
    public static final e1.e_2 pickColorLambda = new e1.e_2(
            1421487474, app.editor.ToolIcons.pickColorTitle, false);
    public static final e1.e_2 hexCodeLabelLambda = new e1.e_2(
            -1019854271, app.editor.ToolIcons.hexCodeLabel, false);
}
