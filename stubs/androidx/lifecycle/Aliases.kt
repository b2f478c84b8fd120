// Stand-ins for lifecycle types under shrunk names (androidx.lifecycle.*) as typealiases, so values
// are the real ones: q_2 Lifecycle, p_2 Lifecycle.State, o_2 Lifecycle.Event,
// v_2 LifecycleEventObserver, x_2 LifecycleOwner, v0_2 ViewModelProvider.Factory.
@file:Suppress("ClassName")
package androidx.lifecycle

typealias q_2 = Lifecycle
typealias p_2 = Lifecycle.State
typealias o_2 = Lifecycle.Event
typealias v_2 = LifecycleEventObserver
typealias x_2 = LifecycleOwner
typealias j1_2 = ViewModelStoreOwner
typealias v0_2 = ViewModelProvider.Factory
