package app.analytics

import com.daldelin.blurface.MainActivity

// Returns one of the activity's values, chosen by index
class ActivityValueSupplier(
    @JvmField val activity: MainActivity,
    @JvmField val index: Int,
) : kotlin.jvm.internal.l_2(0), si.a_2 {
    override fun invoke(): Any? {
        // Any index other than 0 or 1 falls through to activity.d().
        return when (index) {
            0 -> activity.c()
            1 -> activity.f()
            else -> activity.d()
        }
    }
}
