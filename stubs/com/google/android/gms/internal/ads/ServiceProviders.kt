// Stand-ins for Mobile Ads internals (shrunk com.google.android.gms.internal.ads.*; the SDK is not
// served) that app.media.ServiceFactory builds its services from: lp1 a provider (c() = get),
// pp1 a dependency, kp1 a provider of one, pz the context provider, vz the version-info provider,
// mc0 and tv service values (uv.a the shared tv), n20.w a null check, ij_2 a flag, mj_2.a its table.
@file:Suppress("ClassName")
package com.google.android.gms.internal.ads

import android.content.Context

interface lp1 { fun c(): Any? }

interface pp1

interface kp1 : pp1, lp1

class pz(private val context: Context) : lp1 {
    override fun c(): Any? = context
    fun a(): Context = context
}

class vz(private val versionInfo: ta.a_2) : pp1, lp1 {
    override fun c(): Any? = versionInfo
    fun a(): ta.a_2 = versionInfo
}

class mc0

class tv

object uv { @JvmField val a = tv() }

object n20 { @JvmStatic fun <T> w(value: T?): T = checkNotNull(value) }

class ij_2

object mj_2 { @JvmField val a = ij_2() }
