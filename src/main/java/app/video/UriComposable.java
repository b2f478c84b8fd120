/*
 * Holds an exported video's Uri, its source selection, a mask shape, four si.a_2 callbacks and a
 * layout value, and on invoke passes them all in order to VideoExportScreensKt.ExportResult. The
 * callbacks are forwarded as stored, without a cast to Kotlin Function0.
 */
package app.video;

import android.net.Uri;

import video.processing.MaskShape;

public final class UriComposable implements si.e_2 {
    public final Uri uri;
    public final VideoSelection source;
    public final MaskShape listener;
    public final si.a_2 header;
    public final si.a_2 footer;
    public final si.a_2 body;
    public final si.a_2 trailer;
    public final i1.r_2 flags;

    public UriComposable(Uri uri, VideoSelection source, MaskShape listener, si.a_2 header, si.a_2 footer, si.a_2 body, si.a_2 trailer, i1.r_2 flags, int unused) {
        this.uri = uri;
        this.source = source;
        this.listener = listener;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.trailer = trailer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.l_2 currentComposer = (w0.l_2)composer;
        // No stored int reaches w0.b_2.C here; it always gets 1, and the second invoke argument is
        // ignored.
        int changedFlags = w0.b_2.C(1);
        VideoExportScreensKt.ExportResult(
            this.uri,
            this.source,
            this.listener,
            this.header,
            this.footer,
            this.body,
            this.trailer,
            this.flags,
            w0.o_2.unwrap(currentComposer),
            changedFlags
        );
        return fi.a0_2.a;
    }
}
