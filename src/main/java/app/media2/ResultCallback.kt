/*
 * Callback object used both as an xj.e_2 and as a one-argument function: m and c resume the dj.i_2
 * continuation in callbackState with the IOException or the response, while invoke picks its work
 * from type, using target and callbackState as inputs.
 */
package app.media2

import androidx.compose.ui.input.key.Key
import app.editor.ToggleAction2
import android.view.KeyEvent
import app.video.PlayerEffects
import java.io.IOException
import java.util.UUID
import p1.p_2
import r0.k2
import app.batch.BatchReviewPhoto
import app.batch.PhotoPrepViewModel as BatchReviewViewModel
import xj.w_2

class ResultCallback : xj.e_2, (Any?) -> Any? {
  @JvmField
  val type: Int

  @JvmField
  val target: Any?

  @JvmField
  val callbackState: Any?

  constructor(target: Any?, type: Int, callbackState: Any?) : super() {
    this.type = type
    this.target = target
    this.callbackState = callbackState
  }

  /**
   * Fixes type 1, which makes invoke treat target as the toggle action and callbackState as the
   * w0.v0_2 flag.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(target: ToggleAction2, flag: Boolean, any: w0.v0_2) : this(
    /* target = */ target,
    /* type = */ 1,
    /* callbackState = */ any
  )

  override fun m(call: bk.i_2, e: IOException) {
    // No failure is delivered when call.J is true.
    if (!call.J) {
      val continuation = callbackState as dj.i_2
      continuation.resumeWith(Result.failure<w_2>(e))
    }
  }

  override fun c(call: bk.i_2, response: w_2) {
    val continuation = callbackState as dj.i_2

    continuation.resumeWith(Result.success(response))
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    return when (type) {
      // Any Throwable from e() is swallowed, and Unit is returned.
      0 -> {
        try {
          (target as bk.i_2).e()
        } catch (_: Throwable) {
        }
        Unit
      }
      1 -> {
        val keyEvent: KeyEvent = (p1 as y1.b_2).a
        val state = callbackState as w0.v0_2
        val action = target as ToggleAction2
        // The action runs only when y1.c_2.b gives 1 and either k2.b holds or the key is Space;
        // either way the flag is cleared and false is returned.
        if (y1.c_2.b(keyEvent) == 1 &&
          (k2.b(keyEvent) || Key(keyEvent.keyCode) == Key.Spacebar)
        ) {
          action.invoke()
        }
        state.value = false
        java.lang.Boolean.FALSE
      }
      2 -> {
        // Clears the flag before passing a new p_2 wrapping the same value to target.
        val composeSource = (p1 as p_2).a
        (callbackState as w0.v0_2).value = false
        (target as (Any?) -> Any?).invoke(p_2(composeSource))
        Unit
      }
      else -> {
        // Any other type expects a Boolean and asks the view model to apply a PlayerEffects built
        // from 4, the photo's id and that Boolean.
        val checked = p1 as Boolean
        val viewModel = target as BatchReviewViewModel
        val photoId: UUID = (callbackState as BatchReviewPhoto).id
        viewModel.updateItems(
          PlayerEffects(
            /* a = */ 4,
            /* b = */ photoId,
            /* c = */ checked
          ) as (List<BatchReviewPhoto>) -> List<BatchReviewPhoto>
        )
        Unit
      }
    }
  }
}
