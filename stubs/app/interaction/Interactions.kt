// Stand-ins for Compose foundation's interaction types under the names app.video uses (the real
// classes): InteractionSink = MutableInteractionSource, UserInteraction = Interaction, PressStart /
// PressRelease / PressCancel = PressInteraction.Press / Release / Cancel.
package app.interaction

import androidx.compose.foundation.interaction.PressInteraction

typealias InteractionSink = androidx.compose.foundation.interaction.MutableInteractionSource
typealias UserInteraction = androidx.compose.foundation.interaction.Interaction
typealias PressStart = PressInteraction.Press
typealias PressRelease = PressInteraction.Release
typealias PressCancel = PressInteraction.Cancel
