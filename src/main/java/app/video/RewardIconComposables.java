package app.video;

/**
 * Same pattern for six entries. Names again differ from the wrapped constants (playIcon wraps
 * logoHeader), and each int key is distinct.
 */
public abstract class RewardIconComposables {
    public static final e1.e_2 closeIcon;
    public static final e1.e_2 fullscreenIcon;
    public static final e1.e_2 muteIcon;
    public static final e1.e_2 pauseIcon;
    public static final e1.e_2 playIcon;
    public static final e1.e_2 replayIcon;

    static {
        playIcon = new e1.e_2(-148791149, VideoScreenLambdas.logoHeader, false);
        pauseIcon = new e1.e_2(-605767373, VideoScreenLambdas.backIcon, false);
        muteIcon = new e1.e_2(393751050, ActionButtons.getCONTINUE_BUTTON(), false);
        fullscreenIcon = new e1.e_2(203940789, ActionButtons.getCLEAR_BUTTON(), false);
        closeIcon = new e1.e_2(1964586775, ActionButtons.getDISMISS_BUTTON(), false);
        replayIcon = new e1.e_2(-618674639, ActionButtons.getPREMIUM_BUTTON(), false);
    }
}
