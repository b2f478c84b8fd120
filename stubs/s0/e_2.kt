// Stand-in for compose-foundation's MutationInterruptedException (shrunk s0.e_2): the
// CancellationException a new mutation cancels the previous one with. The real one is internal, so
// this is a plain CancellationException with its message.
package s0

import kotlinx.coroutines.CancellationException

@Suppress("ClassName")
class e_2 : CancellationException("Mutation interrupted")
