/*
 * Wraps GroupDao for groups. The two read methods hand back the DAO's LiveData directly. Each
 * suspend method runs its DAO call on Dispatchers.IO, so a caller on the main thread is not
 * blocked.
 */
package net.pt106.audiomemo.android.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import net.pt106.audiomemo.android.infra.repository.model.database.dao.GroupDao
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group

class GroupRepository(private val groupDao: GroupDao) {

    fun getAllGroups(): LiveData<List<Group>> {
        return groupDao.observeAll()
    }

    fun getGroupById(id: Long): LiveData<Group?> {
        return groupDao.observeById(id)
    }

    suspend fun insertGroup(title: String, detail: String): Long {
        return withContext(Dispatchers.IO) {
            return@withContext groupDao.insert(
                Group(
                    title = title,
                    detail = detail
                )
            )
        }
    }

    /**
     * Writes through insert with groupId set to id and updatedAt set to timestampUpdate. Whether
     * an existing row is replaced depends on GroupDao's insert.
     */
    suspend fun updateGroup(
        id: Long,
        title: String,
        detail: String,
        timestampUpdate: Date
    ): Long {
        return withContext(Dispatchers.IO) {
            return@withContext groupDao.insert(
                Group(
                    title = title,
                    detail = detail,
                    groupId = id,
                    updatedAt = timestampUpdate
                )
            )
        }
    }

    /**
     * Deletes using a Group that holds only groupId, with every other field left at its default.
     */
    suspend fun deleteGroup(id: Long) {
        return withContext(Dispatchers.IO) {
            groupDao.delete(
                Group(
                    groupId = id
                )
            )
        }
    }

    /**
     * Loads every group only to test for emptiness, so it returns false when getAll yields no
     * rows.
     */
    suspend fun hasGroups(): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext groupDao.getAll().isNotEmpty()
        }
    }

}
