// Stand-in for media3-common's Clock as the wake and wifi lock managers take it (shrunk e5.v_2; served
// 1.4.1): the real Clock, with a(looper, callback) = createHandler.
package e5;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;

public interface v_2 extends Clock {
    default HandlerWrapper a(Looper looper, Handler.Callback callback) {
        return createHandler(looper, callback);
    }
}
