/*
 * Builds twenty shared e1.e_2 values once, when the class is first used. Each is built from an int
 * key and a lambda taken from ActionButtons through getters or from VideoScreenLambdas through
 * fields. Callers read the finished values from the static final fields, so nothing is rebuilt per
 * use. The class is abstract with only static members and is used only through these fields.
 */
package app.video;

public abstract class RewardComposables {
    /**
     * Declaration order differs from assignment order; only the static block assigns these fields,
     * each exactly once, as final requires.
     */
    public static final e1.e_2 entryCta;
    public static final e1.e_2 processingLabel;
    public static final e1.e_2 shareButton;
    public static final e1.e_2 facesDescription;
    public static final e1.e_2 backButton;
    public static final e1.e_2 galleryButton;
    public static final e1.e_2 proceedButton;
    public static final e1.e_2 cancelButton;
    public static final e1.e_2 newButton;
    public static final e1.e_2 dontShowButton;
    public static final e1.e_2 exportMessage;
    public static final e1.e_2 retryButton;
    public static final e1.e_2 clearSelectionButton;
    public static final e1.e_2 noFacesCard;
    public static final e1.e_2 selectAllButton;
    public static final e1.e_2 exportTitle;
    public static final e1.e_2 editAgainButton;
    public static final e1.e_2 iconButton;
    public static final e1.e_2 okButton;
    public static final e1.e_2 exportButton;

    static {
        // Each field is named after the lambda it wraps. Every entry has a different int key and
        // false as the last argument. Reading these constants initializes ActionButtons and
        // VideoScreenLambdas first.
        okButton = new e1.e_2(1512648065, ActionButtons.getOK_BUTTON(), false);
        exportTitle = new e1.e_2(-2017216952, VideoScreenLambdas.exportTitle, false);
        exportMessage = new e1.e_2(-1051654135, VideoScreenLambdas.exportMessage, false);
        entryCta = new e1.e_2(443213175, VideoScreenLambdas.entryCta, false);
        backButton = new e1.e_2(-779471337, VideoScreenLambdas.backButton, false);
        selectAllButton = new e1.e_2(645326925, VideoScreenLambdas.selectAllButton, false);
        clearSelectionButton = new e1.e_2(-40455320, VideoScreenLambdas.clearSelectionButton, false);
        iconButton = new e1.e_2(1098690396, VideoScreenLambdas.iconButton, false);
        noFacesCard = new e1.e_2(-1598507807, ActionButtons.getNO_FACES_CARD(), false);
        facesDescription = new e1.e_2(-368641643, ActionButtons.getFACES_DESCRIPTION(), false);
        proceedButton = new e1.e_2(1898604066, ActionButtons.getPROCEED_BUTTON(), false);
        cancelButton = new e1.e_2(1716162355, ActionButtons.getCANCEL_BUTTON(), false);
        // Assignment order here has no effect on the results, because no entry reads another field
        // of this class.
        processingLabel = new e1.e_2(-1264460402, VideoScreenLambdas.processingLabel, false);
        dontShowButton = new e1.e_2(-325449190, ActionButtons.getDONT_SHOW_BUTTON(), false);
        exportButton = new e1.e_2(-132419591, ActionButtons.getEXPORT_BUTTON(), false);
        retryButton = new e1.e_2(-401803663, ActionButtons.getRETRY_BUTTON(), false);
        shareButton = new e1.e_2(-509149259, ActionButtons.getSHARE_BUTTON(), false);
        galleryButton = new e1.e_2(1023178078, ActionButtons.getGALLERY_BUTTON(), false);
        newButton = new e1.e_2(1314484595, ActionButtons.getNEW_BUTTON(), false);
        editAgainButton = new e1.e_2(-1577408248, ActionButtons.getEDIT_AGAIN_BUTTON(), false);
    }
}
