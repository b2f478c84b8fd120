// Stand-in for androidx.compose.runtime.saveable.Saver(save, restore) (shrunk k0.l_2): a real Saver
// whose save block gets the SaverScope and the value, and whose restore block gets the saved value.
package k0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("ClassName", "UNCHECKED_CAST")
class l_2(private val save: Any, private val restore: Any) : Saver<Any?, Any> {
    /**
     * o0's case 5 names the legacy input-method manager k0.l_2(view) too, a library internal that
     * can't be reached (the app's own code never runs that branch): it holds the view, and as a
     * Saver passes values through.
     */
    constructor(view: android.view.View) : this({ _: Any?, v: Any? -> v }, { v: Any? -> v }) { this.view = view }
    @JvmField var view: android.view.View? = null

    override fun SaverScope.save(value: Any?): Any? = (save as Function2<Any?, Any?, Any?>).invoke(this, value)
    override fun restore(value: Any): Any? = (restore as Function1<Any?, Any?>).invoke(value)
}
