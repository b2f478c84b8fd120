// Stand-in for the shrunk Play services Tasks facade (cc.ka): e = Tasks.forResult, as an mc.o_2.
@file:Suppress("ClassName")
package cc

object ka {
    @JvmStatic fun e(value: Any?): mc.o_2 = mc.o_2(com.google.android.gms.tasks.Tasks.forResult(value))
}
