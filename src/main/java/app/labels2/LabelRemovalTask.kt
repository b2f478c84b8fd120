/*
 * Runs a LabelTemplateRemover of the given type inside the repository datastore's updateData and
 * returns its result.
 */
package app.labels2

import com.daldelin.storage.preferences.models.UserData

// 按类型移除标签模板或更新标签 ID
class LabelRemovalTask(
    private val type: Int,
    private val repository: SettingsRepository,
    private val labelId: Long
) {
    suspend fun run(): Any {
        return repository.datastore.updateData { LabelTemplateRemover(type, labelId).run(it) as UserData }
    }
}
