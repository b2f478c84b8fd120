// Stand-in for androidx.compose.foundation.layout.RowScope (shrunk a0.v1_2): the real interface, so
// the RowScope real Compose passes to content (Button, Row) is one.
package a0

@Suppress("ClassName")
typealias v1_2 = androidx.compose.foundation.layout.RowScope
