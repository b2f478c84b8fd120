/*
 * For types 0, 1 and 6, run suspends for the first value of the repository datastore's data flow
 * and returns one of its fields; every other type ends in an IllegalArgumentException.
 */
package app.labels2

import kotlinx.coroutines.flow.first
import app.log.LogHolder

// 读取或更新用户数据
class UserDataReader(
    private val type: Int,
    private val repository: SettingsRepository
) {
    suspend fun run(): Any {
        return when (type) {
            // 0: 返回编辑计数
            0 -> repository.datastore.data.first().editCount

            // 1: 返回总保存图片数
            1 -> repository.datastore.data.first().totalImagesSaved

            // 6: 获取评分完成状态
            6 -> repository.datastore.data.first().ratingCompleted

            // 9: 带日志的用户数据更新，出错时记录并重新抛出
            9 -> {
                LogHolder.debug()
                try {
                    // Thrown only so the catch logs an error before rethrowing; the caller always
                    // receives the exception.
                    throw IllegalArgumentException("request 8 has no update here")
                } catch (e: Exception) {
                    LogHolder.error()
                    throw e
                }
            }

            // 其余: 按类型更新用户数据（类型 6 和 9 之后的序号各前移一位）
            else -> throw IllegalArgumentException("request ${if (type < 6) type else type - 1} has no update here")
        }
    }
}
