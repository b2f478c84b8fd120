// Shrunk member names that the library branches merged into app.dispatch.ActionDispatcher read on
// real library types (the shrunk names are typealiases of them), as extensions visible in this
// package, each handing on to the real member:
// KType.c() = classifier; SliderState.I = isDragging (read through .value), w_3 =
// onValueChangeFinished; ComponentDialog.z = the dismiss request of material3's bottom sheet
// dialog wrapper (here: cancel the dialog).
package app.dispatch

import androidx.activity.ComponentDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.descriptors.SerialDescriptor

internal fun KType.c(): KClassifier? = classifier

@OptIn(ExperimentalMaterial3Api::class)
internal val SliderState.I: Lazy<Boolean> get() = lazyOf(isDragging)

@OptIn(ExperimentalMaterial3Api::class)
internal val SliderState.w_3: (() -> Unit)? get() = onValueChangeFinished

internal val ComponentDialog.z: () -> Unit get() = { cancel() }

