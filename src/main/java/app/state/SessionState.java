/*
 * Holds an enabled flag and a mode that each constructor fixes. The no-argument form sets mode 0,
 * the boolean form sets 4, and the sample form sets 1 and parses the flag from the sample header.
 * The context form keeps the caller's mode and passes the looper to the listener.
 */
package app.state;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.x1_2;

import e5.v_2;

import f5.n_2;
import f5.o_2;
import f5.p_2;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class SessionState {

    public final int mode;

    public boolean enabled;

    public SessionState() {
        this.mode = 0;
    }

    /**
     * Both branches write only on change, which ends in the same state as a plain assignment.
     */
    public void setEnabled(boolean enabled) {
        switch (this.mode) {
            case 2:
                if(this.enabled != enabled) {
                    this.enabled = enabled;
                    return;
                }
                return;
            default:
                if(this.enabled != enabled) {
                    this.enabled = enabled;
                    return;
                }
                return;
        }
    }

    public SessionState(Context context, Looper looper, v_2 listener, int mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                new ic.w_2(context.getApplicationContext());
                listener.a(looper, null);
                return;
            default:
                new ic.v_2(context.getApplicationContext());
                listener.a(looper, null);
                return;
        }
    }

    public SessionState(boolean enabled) {
        this.mode = 4;

        this.enabled = enabled;
    }

    public SessionState(n_2 source, p_2 sample) throws o_2 {
        this.mode = 1;
        int type = sample.a;
        ByteBuffer buffer = sample.b;
        // Only sample types 6 and 3 pass the e5.a_2.e check.
        e5.a_2.e((type == 6) || (type == 3));
        // Only the first (up to) four bytes of the sample header are inspected
        int min = Math.min(4, buffer.remaining());
        byte[] bytes = new byte[min];
        // Reading through a read-only view leaves the sample buffer's position where it was.
        buffer.asReadOnlyBuffer().get(bytes);
        x1_2 reader = new x1_2(bytes, min, 3, (byte) 0);
        Objects.requireNonNull(source);
        // If the first h() is false, two bits are read, and a second false h() enables. A true
        // second h() calls h() once more unless the two bits were 3 or 0, then calls s() and
        // throws o_2. A true first h() disables.
        if(!reader.h()) {
            int bits = reader.i(2);
            if(!reader.h()) {
                this.enabled = true;
            } else {
                if(bits != 3 && bits != 0) {
                    reader.h();
                }
                reader.s();
                throw new o_2();
            }
        } else {
            this.enabled = false;
        }
    }

}
