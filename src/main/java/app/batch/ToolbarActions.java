/*
 * Builds four e1.e_2 holders once, at class load. Each pairs a fixed integer with one
 * BatchContentRenderer entry (EDIT_TITLE, RETRY_BUTTON, DONE_BUTTON or SPACER) and the flag false,
 * and none can be reassigned.
 */
package app.batch;

public abstract class ToolbarActions {
    public static final e1.e_2 actionFour;
    public static final e1.e_2 actionOne;
    public static final e1.e_2 actionThree;
    public static final e1.e_2 actionTwo;

    static {
        BatchContentRenderer batchContentRenderer = BatchContentRenderer.EDIT_TITLE;
        actionOne = new e1.e_2(2030398329, batchContentRenderer, false);
        actionTwo = new e1.e_2(1641084951, BatchContentRenderer.RETRY_BUTTON, false);
        actionThree = new e1.e_2(2002794137, BatchContentRenderer.DONE_BUTTON, false);
        actionFour = new e1.e_2(-485936078, BatchContentRenderer.SPACER, false);
    }
}
