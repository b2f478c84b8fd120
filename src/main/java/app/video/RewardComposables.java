package app.video;

/**
 * Shared static instances, built once when the class is first loaded. The class is abstract and is
 * never instantiated.
 */
public abstract class RewardComposables {
    public static final e1.e_2 actionButton;
    public static final e1.e_2 bannerContent;
    public static final e1.e_2 cardContent;
    public static final e1.e_2 claimButton;
    public static final e1.e_2 closeButton;
    public static final e1.e_2 counterBadge;
    public static final e1.e_2 dialogBody;
    public static final e1.e_2 dialogTitle;
    public static final e1.e_2 errorBanner;
    public static final e1.e_2 footerText;
    public static final e1.e_2 iconContent;
    public static final e1.e_2 overlayScrim;
    public static final e1.e_2 progressBar;
    public static final e1.e_2 retryButton;
    public static final e1.e_2 rewardBadge;
    public static final e1.e_2 subtitleText;
    public static final e1.e_2 successBanner;
    public static final e1.e_2 timerLabel;
    public static final e1.e_2 titleText;
    public static final e1.e_2 tooltipText;

    static {
        // Field names do not match the lambdas they wrap (titleText wraps OK_BUTTON), so pick an
        // entry by its right-hand constant. Every entry has a different int key and false as the
        // last argument. Reading these constants initializes ActionButtons and VideoScreenLambdas
        // first.
        titleText = new e1.e_2(1512648065, ActionButtons.getOK_BUTTON(), false);
        subtitleText = new e1.e_2(-2017216952, VideoScreenLambdas.exportTitle, false);
        iconContent = new e1.e_2(-1051654135, VideoScreenLambdas.exportMessage, false);
        actionButton = new e1.e_2(443213175, VideoScreenLambdas.entryCta, false);
        closeButton = new e1.e_2(-779471337, VideoScreenLambdas.backButton, false);
        rewardBadge = new e1.e_2(645326925, VideoScreenLambdas.selectAllButton, false);
        progressBar = new e1.e_2(-40455320, VideoScreenLambdas.clearSelectionButton, false);
        timerLabel = new e1.e_2(1098690396, VideoScreenLambdas.iconButton, false);
        retryButton = new e1.e_2(-1598507807, ActionButtons.getNO_FACES_CARD(), false);
        claimButton = new e1.e_2(-368641643, ActionButtons.getFACES_DESCRIPTION(), false);
        dialogBody = new e1.e_2(1898604066, ActionButtons.getPROCEED_BUTTON(), false);
        dialogTitle = new e1.e_2(1716162355, ActionButtons.getCANCEL_BUTTON(), false);
        bannerContent = new e1.e_2(-1264460402, VideoScreenLambdas.processingLabel, false);
        footerText = new e1.e_2(-325449190, ActionButtons.getDONT_SHOW_BUTTON(), false);
        tooltipText = new e1.e_2(-132419591, ActionButtons.getEXPORT_BUTTON(), false);
        overlayScrim = new e1.e_2(-401803663, ActionButtons.getRETRY_BUTTON(), false);
        cardContent = new e1.e_2(-509149259, ActionButtons.getSHARE_BUTTON(), false);
        counterBadge = new e1.e_2(1023178078, ActionButtons.getGALLERY_BUTTON(), false);
        errorBanner = new e1.e_2(1314484595, ActionButtons.getNEW_BUTTON(), false);
        successBanner = new e1.e_2(-1577408248, ActionButtons.getEDIT_AGAIN_BUTTON(), false);
    }
}
