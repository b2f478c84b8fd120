package app.batch;

/**
 * Six e1.e_2 values built once at class load. They draw on both BatchEditContent2 fields and
 * BatchContentRenderer entries, so those must be initialised first.
 */
public abstract class OverflowMenuActions {
    public static final e1.e_2 actionFive;
    public static final e1.e_2 actionFour;
    public static final e1.e_2 actionOne;
    public static final e1.e_2 actionSix;
    public static final e1.e_2 actionThree;
    public static final e1.e_2 actionTwo;

    static {
        actionOne = new e1.e_2(-37309214, BatchEditContent2.screenContent, false);
        actionTwo = new e1.e_2(-795563966, BatchEditContent2.backLabelContent, false);
        actionThree = new e1.e_2(1286226982, BatchContentRenderer.SELECT_PHOTOS_BUTTON, false);
        actionFour = new e1.e_2(-896029461, BatchEditContent2.trailingIconContent, false);
        actionFive = new e1.e_2(-433038938, BatchContentRenderer.REWARD_DISMISS_BUTTON, false);
        actionSix = new e1.e_2(616770124, BatchContentRenderer.REWARD_PREMIUM_BUTTON, false);
    }
}
