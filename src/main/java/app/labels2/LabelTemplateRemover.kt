/*
 * Applies one change chosen by type: type 0 drops label templates whose id equals labelId, type 1
 * sets labelID to labelId, and any other type hands labelId to ImageStore.update for a Holder's
 * store.
 */
package app.labels2

import com.daldelin.storage.preferences.models.LabelTemplate
import com.daldelin.storage.preferences.models.UserData
import app.bitmap.Holder
import app.bitmap.ImageStore

/**
 * 0: removeLabelTemplate(list) -> 移除标签模板
 * 1: withLabelId(id) -> 更新标签 ID
 * 2: updateImage(id) -> 更新图片
 */
class LabelTemplateRemover(
    private val type: Int,
    private val labelId: Long
) {

    suspend fun run(root: Any): Any {
        return when (type) {
            0 -> removeLabelTemplate(root as UserData)
            1 -> withLabelId(root as UserData)
            else -> updateImage(root as Holder)
        }
    }

    // 移除特定 ID 的标签模板
    private fun removeLabelTemplate(userData: UserData): UserData {
        val newList = ArrayList<LabelTemplate>()
        // 遍历现有列表，过滤掉当前 ID
        for (t in userData.labelTemplates) {
            // Every template with a matching id is dropped, so duplicates all go, and an absent id
            // leaves the list's contents unchanged.
            if (t.id != labelId) {
                newList.add(t)
            }
        }
        return userData.copy(labelTemplates = newList)
    }

    // 更新 Label ID
    private fun withLabelId(userData: UserData): UserData {
        return userData.copy(labelID = labelId)
    }

    // 更新图片状态
    private fun updateImage(temp: Holder) {
        // The function returns Unit, so run yields Unit for the Holder path.
        ImageStore.update(temp.store, temp.store.current, labelId, 1)
    }
}
