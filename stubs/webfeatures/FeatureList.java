// Stand-in for androidx.webkit's WebViewFeatureInternal constants (androidx.webkit is not served):
// a plain minimal holder of the one entry the callers read (VISUAL_STATE_CALLBACK, a framework feature).
package webfeatures;

public final class FeatureList {
    private FeatureList() {}

    public static final FeatureEntry PRIMARY = new FeatureEntry("VISUAL_STATE_CALLBACK", 0);
}
