package support

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Holds the one running job of a session, swapped atomically. */
class JobSlot {
    val job = AtomicReference<Job?>(null)
}
