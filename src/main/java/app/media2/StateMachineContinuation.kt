/*
 * invokeSuspend stores the incoming result, sets the top bit of label (so 2 becomes -2147483646)
 * and calls ha_2.a again with this continuation.
 */
package app.media2

import androidx.lifecycle.q_2
import app.ui.batch.ha_2
import ji.c_2
import kotlin.jvm.internal.v_2

/** Continuation that keeps the state of a suspended [ha_2.a] call. */
class StateMachineContinuation(
  completion: c_2<Any?>
) : li.c_2(completion) {
  @JvmField
  var scope: v_2? = null

  @JvmField
  var lifecycleOwner: q_2? = null

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return ha_2.a(null, this)
  }
}
