// Stand-ins for DataStore's MutablePreferences / Preferences.Key under the names app.video uses:
// a mutable key-value map (put, checkMutable, backingMap) and its key type.
package app.settings

class SettingKey(val name: String)

class MutableSettings(@JvmField val backingMap: MutableMap<SettingKey, Any> = LinkedHashMap()) {
    var frozen = false
    fun checkMutable() = check(!frozen) { "Do mutate preferences once returned to DataStore." }
    fun put(key: SettingKey, value: Any) { checkMutable(); backingMap[key] = value }
}
