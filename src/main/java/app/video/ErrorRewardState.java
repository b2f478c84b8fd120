/*
 * Stateless ProcessingState shared through its single INSTANCE and compared by identity.
 */
package app.video;

import app.ui2.ProcessingState;

public final class ErrorRewardState extends ProcessingState {
    public static final ErrorRewardState INSTANCE = new ErrorRewardState();
}
