/*
 * Serves as a shared callback and as a factory. V logs preload failures with the MobileVisionBase
 * tag through DetectorBase.LOGGER. m reads the set registered for DetectorRegistration from the
 * container and returns a new ModelPreloader when that set is empty.
 */
package vision;

import dd.s_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import pa.o_2;

public final class ModelPreloader implements mc.d_2, dd.e_2 {
    /**
     * Neither instance has state, so the two behave alike.
     */
    public static final ModelPreloader ALT_INSTANCE = new ModelPreloader();
    public static final ModelPreloader INSTANCE = new ModelPreloader();

    @Override
    public void V(Exception exception) {
        DetectorBase.LOGGER.a("MobileVisionBase", "Error preloading model resource", exception);
    }

    @Override
    public Object m(o_2 container) {
        Set set = container.f(s_2.a(DetectorRegistration.class));
        ModelPreloader preloader = new ModelPreloader();
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = set.iterator();
        // Any registered entry is rejected with a ClassCastException.
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        return preloader;
    }
    
}
