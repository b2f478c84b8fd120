// Stand-in for media3's ObuParser.Obu (shrunk f5.p_2; newer than the served 1.4.1): an AV1 open
// bitstream unit, a = its type, b = its payload.
package f5;

import java.nio.ByteBuffer;

public final class p_2 {
    public final int a;
    public final ByteBuffer b;

    public p_2(int type, ByteBuffer payload) {
        this.a = type;
        this.b = payload;
    }
}
