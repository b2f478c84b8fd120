// Stand-in for outlined layout helpers (shrunk s.c_2):
// p(hash, composer, hash, setter) = the body of `Updater.set(compositeKeyHash, SetCompositeKeyHash)`
// after the `inserting || rememberedValue() != hash` test, which stays at the call site;
// j(modifier, dp, composer, resId, composer) = `Spacer(modifier.width(dp.dp))` then
// `stringResource(resId)` (the gap between a button's icon and its label);
// r(drawContext, size) = the end of withTransform (canvas restored, size put back).
package s

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST", "ClassName")
object c_2 {
    @JvmStatic fun p(hash: Int, composer: Any?, hash2: Int, block: Any) {
        val c = w0.o_2.unwrap(composer)
        c.updateRememberedValue(hash)
        c.apply(hash2, block as Function2<Any?, Int, Unit>)
    }

    @JvmStatic fun j(modifier: Any?, dp: Number, composer: Any?, resId: Int, composer2: Any?): String {
        val c = w0.o_2.unwrap(composer)
        bridge.Ui.spacer(i1.r_2.unwrap(modifier as Modifier?).width(dp.toFloat().dp), c)
        return bridge.Ui.stringResource(resId, c)
    }

    /** the end of withTransform: the canvas is restored and the context gets its size back */
    @JvmStatic fun r(drawContext: i5.k_2, size: Long) {
        drawContext.v().s()
        drawContext.P(size)
    }
}

/** s.KeyHashUpdater: the readable twin of c_2.p */
object KeyHashUpdater {
    @JvmStatic fun update(hash: Int, composer: Any?, hash2: Int, block: Any) = c_2.p(hash, composer, hash2, block)
}
