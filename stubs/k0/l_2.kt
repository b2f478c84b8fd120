// Stand-in for androidx.compose.runtime.saveable.Saver(save, restore) (shrunk k0.l_2): a real Saver
// whose save block gets the SaverScope and the value, and whose restore block gets the saved value.
package k0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("ClassName", "UNCHECKED_CAST")
class l_2(private val save: Any, private val restore: Any) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as Function2<Any?, Any?, Any?>).invoke(this, value)
    override fun restore(value: Any): Any? = (restore as Function1<Any?, Any?>).invoke(value)
}
