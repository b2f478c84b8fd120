// Stand-in for kotlinx.coroutines.ThreadState (shrunk dj.v1_2), what runInterruptible uses: the
// job's cancellation handler interrupts the thread that runs the block. Fields as the inlined
// callers read them: B = the completion handle, C = the updater of the state (0 working,
// 1 finished, 2 interrupting, 3 interrupted), m() = clearInterrupt, n(state) = invalidState.
package dj;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class v1_2 implements Function1<Throwable, Unit> {
    public volatile int _state;
    public static final AtomicIntegerFieldUpdater<v1_2> C = AtomicIntegerFieldUpdater.newUpdater(v1_2.class, "_state");
    public DisposableHandle B;
    private final Thread targetThread = Thread.currentThread();

    /** the job is cancelling: interrupt the thread if the block still runs */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int state = _state;
            if (state != 0) return Unit.INSTANCE;
            if (C.compareAndSet(this, 0, 2)) {
                targetThread.interrupt();
                _state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** the block is done: stop listening, and clear an interrupt this state made */
    public void m() {
        while (true) {
            int state = _state;
            if (state == 0) {
                if (C.compareAndSet(this, 0, 1)) {
                    if (B != null) B.dispose();
                    return;
                }
            } else if (state == 2) {
                Thread.onSpinWait();
            } else if (state == 3) {
                Thread.interrupted();
                return;
            } else {
                n(state);
            }
        }
    }

    public static Void n(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
