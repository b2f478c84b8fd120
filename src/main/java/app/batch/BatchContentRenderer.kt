/*
 * Turns one shared renderer object per batch-screen slot into a call of the matching private body.
 * invoke casts its three untyped arguments and picks the body by index. The companion holds
 * fourteen ready-made instances, numbered 0 through 13. Each body either takes the skip branch or
 * reads a string resource through ComposeStrings and hands it to l9_2.b; the spacer calls d_2.c
 * instead. Instances share nothing but their immutable index.
 */
package app.batch

import a0.d_2
import a0.v1_2
import app.core.ComposeStrings
import c0.c_2
import com.daldelin.blurface.R
import r0.a1_2
import r0.b1_2
import r0.l9_2
import r0.u9_2
import r0.v9_2
import w0.l_2
import w0.o_2

/**
 * Composable content of the batch screens, one shared instance per [index].
 * Each part skips itself when its inputs are unchanged and the composer is skipping.
 */
class BatchContentRenderer(
  @JvmField val index: Int,
) : si.f_2 {
  /**
   * The argument order is fixed. scope is cast to the receiver the chosen body needs: v1_2 for
   * indices 0, 2, 3 and 7 to 12 and for any unmatched value, and c0.c_2 for 1, 4, 5 and 6. content
   * must be an l_2, and arguments any Number, truncated to Int. A mismatch throws
   * ClassCastException. The value returned is the Unit the body returns.
   */
  override fun invoke(scope: Any?, content: Any?, arguments: Any?): Any {
    // There is no range check: index 13, or any value such as -1 passed to the public constructor,
    // falls to the else branch and renders the premium button.
    return when (index) {
      0 -> (scope as v1_2).CANCEL_BUTTON_IMPL(content as l_2, (arguments as Number).toInt())
      1 -> (scope as c0.c_2).EDIT_TITLE_IMPL(content as l_2, (arguments as Number).toInt())
      2 -> (scope as v1_2).RETRY_BUTTON_IMPL(content as l_2, (arguments as Number).toInt())
      3 -> (scope as v1_2).DONE_BUTTON_IMPL(content as l_2, (arguments as Number).toInt())
      4 -> (scope as c0.c_2).SPACER_IMPL(content as l_2, (arguments as Number).toInt())
      5 -> (scope as c0.c_2).REVIEW_TITLE_IMPL(content as l_2, (arguments as Number).toInt())
      6 -> (scope as c0.c_2).REVIEW_SUBTITLE_IMPL(content as l_2, (arguments as Number).toInt())
      7 ->
        (scope as v1_2).SELECT_ALL_BUTTON_IMPL(
          content as l_2,
          (arguments as Number).toInt(),
        )
      8 ->
        (scope as v1_2).DESELECT_ALL_BUTTON_IMPL(
          content as l_2,
          (arguments as Number).toInt(),
        )
      9 -> (scope as v1_2).PROCESS_BUTTON_IMPL(content as l_2, (arguments as Number).toInt())
      10 ->
        (scope as v1_2).REVIEW_CANCEL_BUTTON_IMPL(
          content as l_2,
          (arguments as Number).toInt(),
        )
      11 ->
        (scope as v1_2).SELECT_PHOTOS_BUTTON_IMPL(
          content as l_2,
          (arguments as Number).toInt(),
        )
      12 ->
        (scope as v1_2).REWARD_DISMISS_BUTTON_IMPL(
          content as l_2,
          (arguments as Number).toInt(),
        )
      else ->
        (scope as v1_2).REWARD_PREMIUM_BUTTON_IMPL(
          content as l_2,
          (arguments as Number).toInt(),
        )
    }
  }

  /**
   * Indices run 0 to 13 in declaration order; only 13 lacks its own branch in invoke and reaches
   * its body through else.
   */
  companion object {
    @JvmField val CANCEL_BUTTON = BatchContentRenderer(0)
    @JvmField val EDIT_TITLE = BatchContentRenderer(1)
    @JvmField val RETRY_BUTTON = BatchContentRenderer(2)
    @JvmField val DONE_BUTTON = BatchContentRenderer(3)
    @JvmField val SPACER = BatchContentRenderer(4)
    @JvmField val REVIEW_TITLE = BatchContentRenderer(5)
    @JvmField val REVIEW_SUBTITLE = BatchContentRenderer(6)
    @JvmField val SELECT_ALL_BUTTON = BatchContentRenderer(7)
    @JvmField val DESELECT_ALL_BUTTON = BatchContentRenderer(8)
    @JvmField val PROCESS_BUTTON = BatchContentRenderer(9)
    @JvmField val REVIEW_CANCEL_BUTTON = BatchContentRenderer(10)
    @JvmField val SELECT_PHOTOS_BUTTON = BatchContentRenderer(11)
    @JvmField val REWARD_DISMISS_BUTTON = BatchContentRenderer(12)
    @JvmField val REWARD_PREMIUM_BUTTON = BatchContentRenderer(13)

    /**
     * The v1_2 receiver is never read in the body; it only decides which cast invoke applies. The
     * localized text goes first and constants fill every other slot.
     */
    private fun v1_2.CANCEL_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      // 17 masks bits 0 and 4, so skipping is possible only when bit 4 is set and bit 0 is clear,
      // and then only if o_2.B() returns true. For example, params 16 or 18 gives 16 and may skip,
      // while params 17, 1 or 0 always renders.
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_processing_cancel),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    private fun c_2.EDIT_TITLE_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        // The cast to o_2 is made once because k is read from it; l9_2.b still receives the
        // original l_2 reference.
        val composer0 = composer as o_2
        val text = ComposeStrings.stringResource(composer0, R.string.batch_edit_title)
        // Unlike the button bodies, the slot they leave null gets field f of the u9_2 read through
        // v9_2.a, and the last constant is 131070 instead of 262142.
        l9_2.b(
          text,
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
          (composer0.k(v9_2.a) as u9_2).f,
          composer, 0, 0, 131070,
        )
      }
    }

    /**
     * Same shape as CANCEL_BUTTON_IMPL; only the string resource differs.
     */
    private fun v1_2.RETRY_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_result_retry),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    private fun v1_2.DONE_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_result_done),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    private fun c_2.SPACER_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        // layout.c_2 must be written out in full because the c0.c_2 import already binds the
        // simple name c_2, which is also this function's receiver type; 8f is the only literal
        // passed.
        d_2.c(androidx.compose.foundation.layout.c_2.e(i1.o_2.w, 8f), composer)
      }
    }

    private fun c_2.REVIEW_TITLE_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        val composer0 = composer as o_2
        // Matches EDIT_TITLE_IMPL in every argument except the string resource.
        val text = ComposeStrings.stringResource(composer0, R.string.batch_review_title)
        l9_2.b(
          text,
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
          (composer0.k(v9_2.a) as u9_2).f,
          composer, 0, 0, 131070,
        )
      }
    }

    private fun c_2.REVIEW_SUBTITLE_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        val composer0 = composer as o_2
        val text = ComposeStrings.stringResource(composer0, R.string.batch_review_subtitle)
        // Unlike the two titles, this takes field k rather than f of the same u9_2. The third
        // argument, 0L in every other body, becomes field s_3 of the a1_2 read through b1_2.a. The
        // last constant becomes 131066.
        val style = (composer0.k(v9_2.a) as u9_2).k
        l9_2.b(
          text,
          null,
          (composer0.k(b1_2.a) as a1_2).s_3,
          0L, null, null, 0L, null, 0L, 0, false, 0, 0,
          style,
          composer, 0, 0, 131066,
        )
      }
    }

    /**
     * Select-all and deselect-all share one shape and differ only in their string resource.
     */
    private fun v1_2.SELECT_ALL_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_review_select_all),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    private fun v1_2.DESELECT_ALL_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_review_deselect_all),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    /**
     * Index 9; its text comes from batch_review_process with no style argument, unlike the review
     * titles above it.
     */
    private fun v1_2.PROCESS_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_review_process),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    private fun v1_2.REVIEW_CANCEL_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_review_cancel),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    /**
     * Index 11 reads its text from an edit-screen resource, although the review-screen bodies sit
     * on either side of it.
     */
    private fun v1_2.SELECT_PHOTOS_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_edit_select_photos_action),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    /**
     * Index 12 is the last one matched explicitly in invoke.
     */
    private fun v1_2.REWARD_DISMISS_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_reward_error_dismiss),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }

    /**
     * Index 13 reaches this body through the else branch, along with any other unmatched index.
     */
    private fun v1_2.REWARD_PREMIUM_BUTTON_IMPL(
      composer: l_2,
      params: Int,
    ) {
      if (params and 17 == 16 && (composer as o_2).B()) {
        (composer as o_2).R()
      } else {
        l9_2.b(
          ComposeStrings.stringResource(composer, R.string.batch_reward_gate_premium),
          null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
          composer, 0, 0, 262142,
        )
      }
    }
  }
}
