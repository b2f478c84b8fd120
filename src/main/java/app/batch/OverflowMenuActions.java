/*
 * Each of the ten fields is final and set exactly once in the static block. Each pairs a fixed
 * integer with a content object and the flag false, and none can be reassigned after class load.
 */
package app.batch;

/**
 * Ten e1.e_2 values built once at class load. The first six draw on both BatchEditContent2 fields and
 * BatchContentRenderer entries, so those must be initialised first.
 */
public abstract class OverflowMenuActions {
    public static final e1.e_2 actionFive;
    public static final e1.e_2 actionFour;
    public static final e1.e_2 actionOne;
    public static final e1.e_2 actionSix;
    public static final e1.e_2 actionThree;
    public static final e1.e_2 actionTwo;
    public static final e1.e_2 actionIconContent;
    public static final e1.e_2 topLevelContent;
    public static final e1.e_2 inlineActionContent;
    public static final e1.e_2 secondaryButtonContent;

    static {
        // Reading BatchEditContent2.INSTANCE here starts that class's initialisation, if it has
        // not run yet, before the getter is called.
        actionOne = new e1.e_2(-37309214, BatchEditContent2.INSTANCE.getTitleContent(), false);
        actionTwo = new e1.e_2(-795563966, BatchEditContent2.INSTANCE.getBackIconContent(), false);
        actionThree = new e1.e_2(1286226982, BatchContentRenderer.SELECT_PHOTOS_BUTTON, false);
        actionFour = new e1.e_2(-896029461, BatchEditContent2.INSTANCE.getAlternateIconContent(), false);
        actionFive = new e1.e_2(-433038938, BatchContentRenderer.REWARD_DISMISS_BUTTON, false);
        actionSix = new e1.e_2(616770124, BatchContentRenderer.REWARD_PREMIUM_BUTTON, false);
        // The last four draw only on OverflowMenuContent entries: the action icon, the top-level
        // title, the inline action and the secondary button.
        actionIconContent = new e1.e_2(1350437213, OverflowMenuContent.ACTION_ICON, false);
        topLevelContent = new e1.e_2(-1270457190, OverflowMenuContent.TOP_LEVEL_TITLE, false);
        inlineActionContent = new e1.e_2(1905398531, OverflowMenuContent.INLINE_ACTION, false);
        secondaryButtonContent = new e1.e_2(-212465870, OverflowMenuContent.SECONDARY_BUTTON, false);
    }
}
