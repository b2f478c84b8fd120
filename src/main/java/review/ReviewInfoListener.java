// Stand-in for Play Review's review-flow AIDL callback stub (review.ReviewInfoListener; its
// internals are not public): a plain minimal TransactionStub of kind 2 with the members its
// onTransact branch reads: serviceHolder, completion, logger.
package review;

public class ReviewInfoListener extends app.core.TransactionStub {
    public final reviewservice.ServiceHolder serviceHolder;
    public final tasks.TaskCompletion completion;
    public final reviewservice.ServiceLogger logger;

    public ReviewInfoListener(reviewservice.ServiceHolder serviceHolder, tasks.TaskCompletion completion, reviewservice.ServiceLogger logger) {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback", 2);
        this.serviceHolder = serviceHolder;
        this.completion = completion;
        this.logger = logger;
    }

    @Override
    public boolean onTransactDispatch(int code, android.os.Parcel data, android.os.Parcel reply) {
        return false;
    }
}
