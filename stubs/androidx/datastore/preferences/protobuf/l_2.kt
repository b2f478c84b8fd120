// androidx.compose.runtime.changelist.OperationArgContainer (internal), under the shrunk name the
// first commit gives it (androidx.datastore.preferences.protobuf.l_2), for app.common.ScreenRenderer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "ClassName")

package androidx.datastore.preferences.protobuf

typealias l_2 = androidx.compose.runtime.changelist.OperationArgContainer
