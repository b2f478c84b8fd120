// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (shrunk ij.n_2): a = the main
// dispatcher (Dispatchers.Main).
package ij;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    private n_2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
