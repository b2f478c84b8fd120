package vision;

import java.util.concurrent.Callable;

/**
 * The result is always null; the call is useful only for its side effect.
 */
public final class PreloadTask implements Callable {
    public static final PreloadTask INSTANCE = new PreloadTask();

    @Override
    public final Object call() {
        // Reading the field forces DetectorBase to initialise.
        gd.b_2 logger = DetectorBase.LOGGER;
        return null;
    }
}
