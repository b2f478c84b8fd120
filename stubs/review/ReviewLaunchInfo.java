// Stand-in for Play Review's ReviewInfo value (review.ReviewLaunchInfo(intent, isNoOp); Play Review
// 2.0.2 served, its implementation is package-private): holds the two values;
// toReviewInfo() hands them to the real ReviewInfo factory.
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewLaunchInfo {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewLaunchInfo(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }

    public ReviewInfo toReviewInfo() {
        return ReviewInfo.zzc(confirmationIntent, isNoOp);
    }
}
