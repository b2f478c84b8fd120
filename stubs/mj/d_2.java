// Stand-in for kotlinx.coroutines.sync.MutexKt (shrunk mj.d_2): a = Mutex() (unlocked).
package mj;

public final class d_2 {
    private d_2() {}

    public static c_2 a() { return new c_2(); }
}
