// Stand-in for Guava's UnmodifiableIterator (Guava is not on the class path): a plain minimal
// base; the shrinker merged several classes, so the constructor takes their kind.
package app.collect;

import java.util.Iterator;

public abstract class ImmutableIterator implements Iterator {
    public final int kind;

    public ImmutableIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
