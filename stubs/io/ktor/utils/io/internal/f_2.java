// Stand-in for ktor-io's ObjectPoolKt (shrunk io.ktor.utils.io.internal.f_2; ktor-io 2.3.12 served):
// c = BufferObjectPool, the real pool of channel buffer states; channel(autoFlush, pool, reservedSize)
// makes the real ByteBufferChannel over it (its constructor is internal to Kotlin).
package io.ktor.utils.io.internal;

import io.ktor.utils.io.ByteBufferChannel;
import io.ktor.utils.io.pool.ObjectPool;

public final class f_2 {
    private f_2() {}

    public static final Object c = ObjectPoolKt.getBufferObjectPool();

    @SuppressWarnings("unchecked")
    public static ByteBufferChannel channel(boolean autoFlush, Object pool, int reservedSize) {
        return new ByteBufferChannel(autoFlush, (ObjectPool) pool, reservedSize);
    }
}
