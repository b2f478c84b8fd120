// Stand-in for androidx.webkit's ApiFeature (androidx.webkit is not served): a plain minimal
// feature with its name and framework level; every entry made is kept in ALL (ApiFeature.values()).
// No WebView provider is present here, so the provider supports none.
package webfeatures;

import java.util.LinkedHashSet;
import java.util.Set;

public class FeatureEntry implements Feature {
    public static final Set<Feature> ALL = new LinkedHashSet<>();

    public final String name;
    public final int frameworkLevel;

    public FeatureEntry(String name, int frameworkLevel) {
        this.name = name;
        this.frameworkLevel = frameworkLevel;
        ALL.add(this);
    }

    public boolean isSupportedByProvider() {
        return false;
    }
}
