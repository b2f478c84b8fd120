/*
 * Decides whether a named feature is available by collecting every known feature entry with that
 * name and testing each match in turn. An unknown name throws. Otherwise the first match judged
 * supported returns true, and false comes back only after every match fails.
 */
package app.core;

import android.os.Build;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public abstract class FeatureSupportChecker {
    public static boolean isFeatureSupported(String featureName) {
        webfeatures.FeatureEntry primary = webfeatures.FeatureList.PRIMARY;
        Collection unmodifiableSet = Collections.unmodifiableSet(webfeatures.FeatureEntry.ALL);
        HashSet hashSet = new HashSet();
        Iterator it = unmodifiableSet.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            webfeatures.Feature feature = (webfeatures.Feature) it.next();
            if (((webfeatures.FeatureEntry) feature).name.equals(featureName)) {
                hashSet.add(feature);
            }
        }
        if (hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(featureName));
        }
        Iterator it2 = hashSet.iterator();
        int supportedByPlatform;
        webfeatures.FeatureEntry entry;
        // supported when the platform level covers the feature or the provider reports it
        do {
            boolean hasNext = it2.hasNext();
            supportedByPlatform = 0;
            if (!hasNext) {
                return false;
            }
            entry = (webfeatures.FeatureEntry) ((webfeatures.Feature) it2.next());
            // Levels 0, 1 and 3–6 are platform-supported outright, ending the loop with true
            // without asking the provider.
            switch (entry.frameworkLevel) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    break;
                case 2:
                    // continue jumps to the while condition with supportedByPlatform still 0, so a
                    // level-2 entry counts only if its provider reports support.
                    continue;
                default:
                    // Levels outside 0–6 count as platform-supported on API 33 and above; below
                    // that they fall back to the provider check.
                    if (Build.VERSION.SDK_INT >= 33) {
                        break;
                    }
                    continue;
            }
            supportedByPlatform = 1;
        } while (supportedByPlatform == 0 && !entry.isSupportedByProvider());
        return true;
    }
}
