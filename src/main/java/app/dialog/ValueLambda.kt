package app.dialog

import app.batch.BatchReviewPhoto
import java.util.UUID

/**
 * Value callbacks of dialogs and lists sharing one class; [kind] selects the body.
 * - 0: the "don't show again" checkbox: [b] (a MutableState<Boolean>) takes the new value and [a]
 *   (the dialog's callback) hears it.
 * - 19: the review photos update: the photo whose id is [a] goes through [b] (BatchReviewPhoto ->
 *   BatchReviewPhoto); the others stay as they are.
 */
class ValueLambda private constructor(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") tag: Unit,
) : (Any?) -> Any? {
    constructor(callback: Any?, kind: Int, state: Any?) : this(callback, state, kind, Unit)
    constructor(photoId: Any?, update: Any?, kind: Int) : this(photoId, update, kind, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (b as w0.v0_2).value = p1
            (a as (Any?) -> Any?).invoke(p1)
            Unit
        }
        else -> (p1 as List<BatchReviewPhoto>).map {
            if (it.id == a as UUID) (b as (Any?) -> Any?).invoke(it) as BatchReviewPhoto else it
        }
    }
}
