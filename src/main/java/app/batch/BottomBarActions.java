/*
 * Builds six e1.e_2 holders once, at class load. Each pairs a fixed integer with one
 * BatchContentRenderer entry, from REVIEW_TITLE through REVIEW_CANCEL_BUTTON, and the flag false.
 * The fields are final, so they cannot be reassigned after class load.
 */
package app.batch;

public abstract class BottomBarActions {
    public static final e1.e_2 actionFive;
    public static final e1.e_2 actionFour;
    public static final e1.e_2 actionOne;
    public static final e1.e_2 actionSix;
    public static final e1.e_2 actionThree;
    public static final e1.e_2 actionTwo;

    static {
        BatchContentRenderer batchContentRenderer = BatchContentRenderer.REVIEW_TITLE;
        actionOne = new e1.e_2(-1268284583, batchContentRenderer, false);
        actionTwo = new e1.e_2(-1782507248, BatchContentRenderer.REVIEW_SUBTITLE, false);
        actionThree = new e1.e_2(813416543, BatchContentRenderer.SELECT_ALL_BUTTON, false);
        actionFour = new e1.e_2(-1815625514, BatchContentRenderer.DESELECT_ALL_BUTTON, false);
        actionFive = new e1.e_2(-365798278, BatchContentRenderer.PROCESS_BUTTON, false);
        actionSix = new e1.e_2(-4089092, BatchContentRenderer.REVIEW_CANCEL_BUTTON, false);
    }
}
