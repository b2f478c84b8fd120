/*
 * Builds one of three service objects depending on the kind fixed at construction. The Context
 * comes from contextSource and one dependency comes from dependencyProvider. Each call to c()
 * constructs a new service.
 */
package app.media;

import android.content.Context;

import com.google.android.gms.internal.ads.ij_2;
import com.google.android.gms.internal.ads.kp1;
import com.google.android.gms.internal.ads.lp1;
import com.google.android.gms.internal.ads.mc0;
import com.google.android.gms.internal.ads.mj_2;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.vz;

import java.util.ArrayList;

import pa.s_2;

import wb.e_2;

import za.u_2;
import za.y_2;

public final class ServiceFactory implements lp1 {
    public final int kind;
    public final pz contextSource;
    /**
     * Cast at use: kinds 0 and 1 need a vz and any other kind needs a kp1, otherwise c() throws
     * ClassCastException.
     */
    public final pp1 dependencyProvider;

    public ServiceFactory(pz contextSource, pp1 dependencyProvider, int kind) {
        this.kind = kind;
        this.contextSource = contextSource;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 takes the Context from contextSource.c() and the dependency from
                    // vz.c(); the other kinds use a() on both sources instead.
                    e_2 service = new e_2((Context) this.contextSource.c(), (ta.a_2) ((vz) this.dependencyProvider).c());
                    return service;
                }
            case 1:
                {
                    Context context = this.contextSource.a();
                    // Reads a static field, which initializes its class
                    ij_2 unused = mj_2.a;
                    ArrayList list = s_2.e.a.x();
                    ta.a_2 dependency = ((vz) this.dependencyProvider).a();
                    u_2 service = new u_2(context, list, dependency);
                    return service;
                }
            default:
                {
                    Context context = this.contextSource.a();
                    mc0 dependency = (mc0) ((kp1) this.dependencyProvider).c();
                    tv instance = uv.a;
                    // The shared uv.a instance goes through n20.w before being passed in, and the
                    // same instance is handed to every service built here.
                    n20.w(instance);
                    y_2 service = new y_2(context, dependency, instance);
                    return service;
                }
        }
    }
}
