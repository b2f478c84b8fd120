/*
 * Joins Closeable, LifecycleObserver and jb.j. close takes no checked exception and is annotated
 * to run on the observed lifecycle's ON_DESTROY event.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import jb.j;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, j {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
