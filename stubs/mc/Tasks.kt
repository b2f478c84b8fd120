// Stand-ins for Play services Tasks under shrunk names: mc.o_2 = Task (k isSuccessful, i getResult,
// b addOnCompleteListener), mc.h_2 = TaskCompletionSource (a its task, c setException, d
// setResult), mc.c_2 = OnCompleteListener of the review-info task (h = onComplete). Hand on to the
// real com.google.android.gms.tasks classes; a ReviewInfo result is seen as nc.b_2.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package mc

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewInfo

class o_2(@JvmField val real: Task<*>) {
    fun k(): Boolean = real.isSuccessful
    fun i(): Any? = real.result.let { if (it is ReviewInfo) nc.b_2(it) else it }
    fun b(listener: Any): o_2 = o_2((real as Task<Any?>).addOnCompleteListener(listener as OnCompleteListener<Any?>))
    override fun equals(other: Any?) = other is o_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

class h_2 {
    @JvmField val real = TaskCompletionSource<Any?>()
    @JvmField val a = o_2(real.task)
    fun c(e: Exception) = real.setException(e)
    fun d(value: Any?) = real.setResult(value)
}

interface c_2 : OnCompleteListener<ReviewInfo> {
    fun h(info: o_2)
    override fun onComplete(task: Task<ReviewInfo>) = h(o_2(task))
}
