/*
 * Holds one e1.e_2 built at class load from BatchContentRenderer.CANCEL_BUTTON.
 */
package app.batch;

public abstract class SingleOptionHolder {
    public static final e1.e_2 option;

    static {
        option = new e1.e_2(-1236861106, BatchContentRenderer.CANCEL_BUTTON, false);
    }
}
