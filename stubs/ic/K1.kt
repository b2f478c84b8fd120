// Stand-in for UMP's consent update task under its shrunk name ic.k1_2 (UMP is not served): the
// app.common.ConsentUpdateTask stand-in, started from a zb.l0_2 loader.
@file:Suppress("FunctionName")
package ic

import android.app.Activity
import app.common.ConsentUpdateTask
import com.google.android.ump.ConsentRequestParameters

fun k1_2(loader: zb.l0_2.Loader, activity: Activity, params: ConsentRequestParameters?, onSuccess: Any, onFailure: Any, kind: Int): Runnable =
    ConsentUpdateTask(loader.components, activity, params ?: ConsentRequestParameters(), onSuccess, onFailure, kind)
