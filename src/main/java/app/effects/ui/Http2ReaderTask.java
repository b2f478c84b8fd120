/*
 * Runs one of two jobs chosen by kind. Kinds 0 and 1 pass a LayerEffectOption's id to a callback.
 * Kind 2, set by the second constructor, reads frames with r_2, reports to n_2 how reading ended,
 * and then hands the reader to b_2.d on every path.
 */
package app.effects.ui;

import ek.n_2;
import ek.r_2;

import fi.a0_2;

import java.io.IOException;

import si.a_2;
import si.c_2;

import yj.b_2;

public final class Http2ReaderTask implements a_2 {
    public final int kind;
    public final Object target;
    public final Object action;

    /**
     * Kinds other than 0 or 1 route to the reader branch, where the casts to n_2 and r_2 fail.
     */
    public Http2ReaderTask(c_2 callback, LayerEffectOption layerEffectOption, int kind) {
        this.kind = kind;
        this.action = callback;
        this.target = layerEffectOption;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((c_2) this.action).invoke(((LayerEffectOption) this.target).getId());
                return a0_2.a;
            case 1:
                ((c_2) this.action).invoke(((LayerEffectOption) this.target).getId());
                return a0_2.a;
            default:
                n_2 http2Connection = (n_2) this.target;
                r_2 frameReader = (r_2) this.action;
                // Reads the connection preface, then every frame until the stream ends
                try {
                    // A false result from the first read counts as a missing preface and joins the
                    // IOException path.
                    if (!frameReader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (frameReader.b(false, this)) {
                    }
                } catch (IOException e) {
                    // I/O failures are reported with codes 2, 2 and the exception, and end
                    // normally. Other throwables report 3, 3 and are rethrown. A clean end reports
                    // 1, 9.
                    http2Connection.b(2, 2, e);
                    b_2.d(frameReader);
                    return a0_2.a;
                } catch (Throwable th) {
                    http2Connection.b(3, 3, null);
                    b_2.d(frameReader);
                    throw th;
                }
                http2Connection.b(1, 9, null);
                b_2.d(frameReader);
                return a0_2.a;
        }
    }

    public Http2ReaderTask(n_2 http2Connection, r_2 frameReader) {
        this.kind = 2;
        this.target = http2Connection;
        this.action = frameReader;
    }
}
