// androidx.compose.runtime.RememberManager (internal; shrunk e1.j), for app.common.ScreenRenderer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "ClassName")

package e1

typealias j = androidx.compose.runtime.RememberManager
