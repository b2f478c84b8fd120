/*
 * Implements three callback interfaces in one object, and the meaning of the constructor fields
 * changes with the method called. Method a builds one entry per track of a track group from the
 * per-track format support. Method b forwards an error or, when there is none, delivers a value.
 * If result is true, it first waits up to two seconds on a latch handed to a new thread. Method h
 * starts PlayCoreDialogWrapperActivity when info.k() is true and attaches a ReviewCompleteListener
 * to the resulting task. Otherwise it may cancel the navigation helper.
 */
package app.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.ui.home.MainViewModel

class ReviewFlowCallback(
    private val awaitResult: Any?,
    private val task: Any?,
    private val result: Boolean,
    private val completionSource: Any?,
) : mc.c_2, u9.f_2, s5.l_2 {

    /**
     * Here the fields hold the selector, parameters and per-renderer adaptive supports, and result
     * is passed unchanged into each entry.
     */
    override fun a(rendererIndex: Int, trackGroup: b5.e1_2, formatSupport: IntArray): sc.b1_2 {
        val selector = awaitResult as s5.o_2
        val parameters = task as s5.i_2
        val adaptiveSupports = completionSource as IntArray
        val predicate = s5.d_2(selector, parameters)
        val adaptiveSupport = adaptiveSupports[rendererIndex]
        val builder = sc.i0_2.p()
        // formatSupport needs at least trackGroup.a entries, and rendererIndex must be a valid
        // index into the adaptive supports.
        for (trackIndex in 0 until trackGroup.a) {
            builder.a(s5.e_2(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], result, predicate, adaptiveSupport))
        }
        return builder.k()
    }

    override fun b(error: Exception?) {
        val receiver = awaitResult as qd.b_2
        val cb = task as mc.h_2
        val value = completionSource as jd.a_2

        // On an error, only cb.c is called, and the value is never delivered.
        if (error != null) {
            cb.c(error)
            return
        }
        if (result) {
            val latch = CountDownLatch(1)
            Thread(jd.n_2(receiver, 13, latch)).start()
            // Wait up to two seconds, restoring the interrupt flag if the wait was interrupted
            var interrupted = false
            try {
                // The deadline is fixed once, and each interrupt shortens the next wait. For
                // example, after an interrupt at 0.5 s the next await gets about 1.5 s, and a
                // non-positive remaining time returns at once.
                var remaining = TimeUnit.SECONDS.toNanos(2L)
                val end = System.nanoTime() + remaining
                while (true) {
                    try {
                        latch.await(remaining, TimeUnit.NANOSECONDS)
                        break
                    } catch (e: InterruptedException) {
                        interrupted = true
                        remaining = end - System.nanoTime()
                    }
                }
            } finally {
                if (interrupted) {
                    // The interrupt flag is set again after the wait, so an interrupt swallowed by
                    // the loop stays visible to the caller.
                    Thread.currentThread().interrupt()
                }
            }
        }
        // The value is delivered whether the latch was released or the two seconds ran out.
        cb.d(value)
    }

    override fun h(info: mc.o_2) {
        val reviewManager = awaitResult as m3.h_2
        val context = task as Context
        val viewModel = completionSource as MainViewModel

        if (info.k()) {
            val reviewInfo = info.i() as nc.a_2
            // The context must be an Activity, because the intent is started from it and its
            // window flags are read.
            val act = context as Activity
            val details = reviewInfo as nc.b_2
            val flowTask: mc.o_2
            if (details.x) {
                // When details.x is true, no activity is started and the task comes from
                // cc.ka.e(null).
                flowTask = cc.ka.e(null)
            } else {
                val intent = Intent(act, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", details.w)
                // Passes the activity's current system UI visibility flags to the started
                // activity.
                intent.putExtra("window_flags", act.window.decorView.windowSystemUiVisibility)
                val completion = mc.h_2()
                val handler = reviewManager.y as Handler
                // The result receiver is tied to the review manager's handler and to completion,
                // whose task becomes flowTask.
                intent.putExtra("result_receiver", nc.c_2(handler, completion))
                act.startActivity(intent)
                flowTask = completion.a
            }
            // The completion listener is attached on both paths.
            flowTask.b(ReviewCompleteListener(0, viewModel))
            return
        }
        // The navigation helper is cancelled only when info.k() is false and result is false.
        // Otherwise nothing happens.
        if (!result) {
            viewModel.navigationHelper.cancel()
        }
    }
}
