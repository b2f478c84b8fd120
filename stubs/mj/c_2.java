// Stand-in for kotlinx.coroutines.sync.MutexImpl (shrunk mj.c_2, made by mj.d_2.a = Mutex()):
// a Mutex handing on to a real one; d(continuation) = lock(null), f(owner) = unlock.
package mj;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 implements Mutex {
    public final Mutex real = MutexKt.Mutex(false);

    public Object d(Continuation continuation) { return real.lock(null, continuation); }
    public void f(Object owner) { real.unlock(owner); }

    @Override public boolean isLocked() { return real.isLocked(); }
    @Override public boolean tryLock(Object owner) { return real.tryLock(owner); }
    @Override public Object lock(Object owner, Continuation continuation) { return real.lock(owner, continuation); }
    @Override public SelectClause2 getOnLock() { return real.getOnLock(); }
    @Override public boolean holdsLock(Object owner) { return real.holdsLock(owner); }
    @Override public void unlock(Object owner) { real.unlock(owner); }
}
