// Stand-in for Ktor's ChannelScope (package-private in ktor-io; shrunk io.ktor.utils.io.z_2): the
// writer coroutine's scope and its channel (w). Hands the scope on to the real CoroutineScope.
@file:Suppress("ClassName")
package io.ktor.utils.io

import kotlinx.coroutines.CoroutineScope

class z_2(scope: CoroutineScope, @JvmField val w: r_2) : CoroutineScope by scope
