// Stand-in for kotlinx.coroutines.Dispatchers (shrunk dj.k0_2): a = Dispatchers.Default.
package dj;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class k0_2 {
    private k0_2() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
