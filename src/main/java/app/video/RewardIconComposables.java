/*
 * Holds six more shared e1.e_2 values, built once when the class is first used, from lambdas in
 * VideoScreenLambdas and ActionButtons with false as the last argument.
 */
package app.video;

/**
 * Same pattern for six entries, each named after the lambda it wraps; each int key is distinct.
 */
public abstract class RewardIconComposables {
    public static final e1.e_2 dismissButton;
    public static final e1.e_2 clearButton;
    public static final e1.e_2 continueButton;
    public static final e1.e_2 backIcon;
    public static final e1.e_2 logoHeader;
    public static final e1.e_2 premiumButton;

    static {
        logoHeader = new e1.e_2(-148791149, VideoScreenLambdas.logoHeader, false);
        backIcon = new e1.e_2(-605767373, VideoScreenLambdas.backIcon, false);
        // First use of this class also triggers initialization of ActionButtons and
        // VideoScreenLambdas, whose lambdas are read here.
        continueButton = new e1.e_2(393751050, ActionButtons.getCONTINUE_BUTTON(), false);
        clearButton = new e1.e_2(203940789, ActionButtons.getCLEAR_BUTTON(), false);
        dismissButton = new e1.e_2(1964586775, ActionButtons.getDISMISS_BUTTON(), false);
        premiumButton = new e1.e_2(-618674639, ActionButtons.getPREMIUM_BUTTON(), false);
    }
}
