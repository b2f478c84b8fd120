/*
 * Builds a media-pick request and hands it to navigator.a when invoked. Mode 0 asks for videos
 * only, and any other mode asks for images only. The request is built only while enabled is false;
 * the same value is returned either way.
 */
package app.video;

public final class ClickAction implements si.a_2 {
    public final int mode;
    public final boolean enabled;
    public final d.k_2 navigator;

    public ClickAction(boolean enabled, d.k_2 navigator, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // An instance whose enabled is true does nothing here, because the request is
                // built and sent only in the false case.
                if (!this.enabled) {
                    f.k_2 request = new f.k_2();
                    request.a = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
                    this.navigator.a(request);
                }

                return fi.a0_2.a;
            default:
                if (!this.enabled) {
                    f.k_2 request = new f.k_2();
                    request.a = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    this.navigator.a(request);
                }

                return fi.a0_2.a;
        }
    }
}
