// Stand-in for shrunk material3 job-completion handlers (r0.j4_2(state, action, kind)), invoked
// with the job's cause. Kind 1: after a sheet animation, a sheet no longer visible is dismissed.
@file:Suppress("ClassName")
package r0

class j4_2(@JvmField val state: Any?, @JvmField val action: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!(state as p7).isVisible) (action as Function0<*>).invoke()
    }
}
