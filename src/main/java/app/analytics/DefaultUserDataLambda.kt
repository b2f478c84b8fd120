package app.analytics

import app.state.UiStateWrapper
import app.ui2.ea_2
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import com.daldelin.storage.preferences.models.UserData
import fi.a0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DefaultUserDataLambda(
    arity: Int,
    completion: ji.c_2<Any?>?,
    @JvmField val index: Int,
) : li.i_2(arity, completion), si.f_2 {
    /** The flow collector the default is emitted to (the receiver of invoke). */
    @JvmField
    var collector: Any? = null

    @JvmField
    var label = 0

    override fun invoke(receiver: Any?, value: Any?, continuation: Any?): Any? {
        // Each call makes a fresh instance bound to the given continuation and collector; the
        // value (the caught exception) is not used.
        val lambda = DefaultUserDataLambda(3, continuation as ji.c_2<Any?>, index)
        lambda.collector = receiver
        return lambda.invokeSuspend(a0_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = a0_2.a
        when (index) {
            0 -> {
                // Every branch first passes the incoming result to ea_2.b before doing its own
                // work.
                ea_2.b(result)
                // The default settings are emitted as loaded data, so the app starts with them.
                if (label == 0) {
                    label = 1
                    @Suppress("UNCHECKED_CAST")
                    val flowCollector = collector as FlowCollector<Any?>
                    val emitted = suspend { flowCollector.emit(UiStateWrapper(5, UserData())) }
                        .startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>)
                    if (emitted === COROUTINE_SUSPENDED) return emitted
                }
            }
            1 -> {
                ea_2.b(result)
            }
            2 -> {
                ea_2.b(result)
            }
            3 -> {
                ea_2.b(result)
            }
            else -> {
                ea_2.b(result)
                val brand = ThemeBrand.DEFAULT
                val config = DarkThemeConfig.FOLLOW_SYSTEM
                val format = OutputFormat.JPG
                val shape = EffectShape.RECTANGLE
            }
        }
        return unit
    }
}
