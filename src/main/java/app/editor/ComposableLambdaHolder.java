/*
 * Holds one static e1.e_2 wrapping ButtonContents.saveTemplateButton, built once at class load.
 */
package app.editor;

public abstract class ComposableLambdaHolder {

    public static final e1.e_2 saveTemplateLambda = new e1.e_2(2053897564, ButtonContents.saveTemplateButton, false);
}
