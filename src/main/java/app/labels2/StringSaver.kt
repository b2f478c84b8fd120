/*
 * Saves text through the repository datastore's updateData, passing a uu0 built from text with 2
 * for type 0 and 3 for any other type.
 */
package app.labels2

import com.google.android.gms.internal.ads.uu0

// 通过执行数据存储操作来保存字符串
class StringSaver(
    private val type: Int,
    private val repository: SettingsRepository,
    private val text: String
) {
    suspend fun run(): Any {
        return if (type == 0) {
            repository.datastore.updateData(uu0(text, null, 2))
        } else {
            repository.datastore.updateData(uu0(text, null, 3))
        }
    }
}
