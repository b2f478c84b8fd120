/*
 * Builds component specs registered under VersionInfo.class. One spec returns a VersionInfo made
 * from the two strings. The other declares a required Context dependency and creates its value
 * through a DispatchingFactory.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.dg0;

public abstract class ComponentFactory {
    public static components.ComponentSpec createComponent(String ideHint, String outputDir) {
        // A new VersionInfo is made on each call and wrapped in an InstanceFactory for that spec.
        versions.VersionInfo ide = new versions.VersionInfo(ideHint, outputDir);

        dg0 b = components.ComponentSpec.newBuilder(versions.VersionInfo.class);
        b.y = 1;
        b.B = new components.InstanceFactory(ide);
        return b.c();
    }

    public static components.ComponentSpec createComponentWithContext(String outputDir, extractors.ValueExtractor contextHint) {
        dg0 b = components.ComponentSpec.newBuilder(versions.VersionInfo.class);
        b.y = 1;
        // Context is declared as a required dependency of this spec; the first factory method
        // declares none.
        b.b(components.ComponentDependency.required(Context.class));
        b.B = new factories.DispatchingFactory(outputDir, 7, contextHint);
        return b.c();
    }
}
