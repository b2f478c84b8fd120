/*
 * Keeps the locals of FrameExtractor.extractFrame across suspension points so that call can resume
 * where it stopped.
 */
package app.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import k0.FrameExtractor;
import li.ContinuationImpl;
import video.processing.FacePadding;

public final class FrameExtractionContinuation extends ContinuationImpl {
    public float firstFloat;
    public float secondFloat;
    public Object flags;
    public int label;
    public FrameExtractor extractor;
    public FacePadding facePadding;
    public MediaMetadataRetriever retriever;
    public Bitmap bitmap;
    public final FrameExtractor owner;

    public FrameExtractionContinuation(FrameExtractor owner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.flags = object;
        // Setting the sign bit of label marks a resume, so extractFrame reads its saved state from
        // this object instead of from its null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.extractFrame(null, 0L, null, null, this);
    }
}
