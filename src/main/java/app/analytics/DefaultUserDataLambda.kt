package app.analytics

import app.ui2.ea_2
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import com.daldelin.storage.preferences.models.UserData
import fi.a0_2

class DefaultUserDataLambda(
    arity: Int,
    completion: ji.c_2<Any?>?,
    @JvmField val index: Int,
) : li.i_2(arity, completion), si.f_2 {
    override fun invoke(receiver: Any?, value: Any?, continuation: Any?): Any? {
        // Each call makes a fresh instance bound to the given continuation. The receiver and value
        // arguments are ignored.
        val lambda = DefaultUserDataLambda(3, continuation as ji.c_2<Any?>, index)
        val unit = a0_2.a
        // The result of invokeSuspend is discarded, so this always returns Unit.
        lambda.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = a0_2.a
        when (index) {
            0 -> {
                // Every branch first passes the incoming result to ea_2.b before doing its own
                // work.
                ea_2.b(result)
                UserData()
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
