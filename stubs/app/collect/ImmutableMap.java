// Stand-in for Guava's RegularImmutableMap (Guava is not on the class path): a plain minimal
// read-only map with the public size field ImmutableMapKeySet reads.
package app.collect;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
    public transient int size;
}
