/*
 * Captures the current blur settings and a Modifier so the BlurControls composable can be run
 * later as a Function2 given only a Composer. invoke forwards every field in constructor order,
 * followed by the composer passed through unwrap and C(1).
 */
package app.video;

import kotlin.Unit;
import i1.Modifier;
import kotlin.jvm.functions.Function2;
import video.processing.DetectionQuality;
import video.processing.FacePadding;
import video.processing.MaskShape;
import video.processing.MotionLevel;
import video.processing.ProcessingMode;
import video.processing.VideoEffect;
import w0.Composer;

public final class VideoOverlayLambda implements Function2 {
    public final VideoEffect effect;
    public final MaskShape maskShape;
    public final ProcessingMode processingMode;
    public final long value;
    public final DetectionQuality detectionQuality;
    public final MotionLevel motionLevel;
    public final FacePadding facePadding;
    public final float amount;
    public final int count;
    public final Modifier modifier;

    /**
     * The last int parameter is not stored. value is a long and amount a float, and both reach
     * BlurControls unchanged.
     */
    public VideoOverlayLambda(VideoEffect effect, MaskShape maskShape, ProcessingMode processingMode, long value, DetectionQuality detectionQuality, MotionLevel motionLevel, FacePadding facePadding, float amount, int count, Modifier modifier, int unused) {
        this.effect = effect;
        this.maskShape = maskShape;
        this.processingMode = processingMode;
        this.value = value;
        this.detectionQuality = detectionQuality;
        this.motionLevel = motionLevel;
        this.facePadding = facePadding;
        this.amount = amount;
        this.count = count;
        this.modifier = modifier;
    }

    /**
     * The second invoke argument is never read, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // No changed value is captured here, so the constant 1 goes to C instead of a stored
        // value.
        int changedFlags = w0.b_2.C(1);
        VideoExportScreensKt.BlurControls(this.effect, this.maskShape, this.processingMode, this.value, this.detectionQuality, this.motionLevel, this.facePadding, this.amount, this.count, this.modifier, w0.o_2.unwrap(composer), changedFlags);
        return Unit.INSTANCE;
    }
}
