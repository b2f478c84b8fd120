/*
 * Holds two static e1.e_2 values, built once at class load, wrapping
 * ButtonContents.newImageIconButton and ButtonContents.saveButton.
 */
package app.editor;

public abstract class ComposableLambdaPair {

    public static final e1.e_2 newImageIconLambda = new e1.e_2(914548958, ButtonContents.newImageIconButton, false);

    public static final e1.e_2 saveLambda = new e1.e_2(195890336, ButtonContents.saveButton, false);
}
