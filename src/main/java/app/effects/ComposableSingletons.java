/*
 * Creates six static e1.e_2 holders once, when the class is loaded. Each is built from an integer
 * key, one toolbar content object and false: four crop icons from CropIconProvider, then the
 * cancel and crop buttons from ToolbarButtonContent.
 */
package app.effects;

public abstract class ComposableSingletons {
    public static final e1.e_2 composableLambda1;
    public static final e1.e_2 composableLambda2;
    public static final e1.e_2 composableLambda3;
    public static final e1.e_2 composableLambda4;
    public static final e1.e_2 composableLambda5;
    public static final e1.e_2 composableLambda6;

    static
    {
    	// One local is reused for every construction. Each result is assigned to its own final
    	// field straight away, so each field is set exactly once.
    	e1.e_2 lmda;

		lmda = new e1.e_2(2025425945, CropIconProvider.rotateClockwise, false);
		composableLambda1 = lmda;

		lmda = new e1.e_2(1817567056, CropIconProvider.rotateAnticlockwise, false);
		composableLambda2 = lmda;

		lmda = new e1.e_2(1274710289, CropIconProvider.flipHorizontally, false);
		composableLambda3 = lmda;

		lmda = new e1.e_2(731853522, CropIconProvider.flipVertically, false);
		composableLambda4 = lmda;

		lmda = new e1.e_2(-1719210000, ToolbarButtonContent.CANCEL_BUTTON, false);
		composableLambda5 = lmda;

		lmda = new e1.e_2(-83866969, ToolbarButtonContent.CROP_BUTTON, false);
		composableLambda6 = lmda;
    }
}
