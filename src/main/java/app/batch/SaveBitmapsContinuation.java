/*
 * Holds the locals of PhotoPrepViewModel.prepareBatch across suspension points: the photos to
 * save, the effect type and settings, the URI list and its iterator, the current URI and bitmap,
 * and a running count. On resumption it stores the outcome, sets the top bit of label and
 * re-enters prepareBatch.
 */
package app.batch;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveBitmapsContinuation extends ContinuationImpl {
    public List bitmapUris;
    public Iterator iterator;
    public Uri uri;
    public Bitmap bitmap;
    public int count;
    public Object result;
    public int label;
    public PhotoPrepViewModel viewModel;
    public List photosToSave;
    public EffectType effectType;
    public BatchEffectSettings effectSettings;
    public final PhotoPrepViewModel this$0;

    public SaveBitmapsContinuation(PhotoPrepViewModel photoPrepViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = photoPrepViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PhotoPrepViewModel.prepareBatch(this.this$0, this);
    }
}
