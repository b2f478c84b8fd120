// Stand-in for the writer notified after a settings edit (DataStore internal): onEdited hands the
// edited settings to the writer's listener.
package app.store

import app.settings.MutableSettings

class SettingsWriter(val listener: (MutableSettings) -> Unit) {
    companion object {
        fun onEdited(writer: SettingsWriter, settings: MutableSettings) = writer.listener(settings)
    }
}
