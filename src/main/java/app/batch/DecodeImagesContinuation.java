/*
 * Holds the locals of PhotoPrepViewModel.prepareReview across its suspension points: the URI list
 * and its iterator, the current URI, bitmap, detection result, face list and index, and the review
 * photos. When the awaited step finishes, invokeSuspend stores the outcome in result, sets the top
 * bit of label and calls prepareReview again with this object.
 */
package app.batch;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeImagesContinuation extends ContinuationImpl {
    public Uri uri;
    public Bitmap bitmap;
    public FaceDetectionResult detectionResult;
    public ArrayList faces;
    public int index;
    public Object result;
    public int label;
    public PhotoPrepViewModel viewModel;
    public List uris;
    public List reviewPhotos;
    public Iterator uriIterator;
    public final PhotoPrepViewModel this$0;

    public DecodeImagesContinuation(PhotoPrepViewModel photoPrepViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = photoPrepViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PhotoPrepViewModel.prepareReview(this.this$0, this);
    }
}
