/*
 * Wraps a MemoDao to serve memo lists, single memos and writes. List reads come from the dao's
 * observe calls as LiveData and are reordered in memory by a comparator chosen from a sort key.
 * One-shot reads and all writes are suspend functions that run their dao call on Dispatchers.IO.
 * Inserting and updating both go through memoDao.insert, the update passing the existing memoId
 * with every field.
 */
package app.memo.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo
import net.pt106.audiomemo.android.infra.repository.model.database.dao.MemoDao

class MemoRepository constructor(
    private val memoDao: MemoDao
) {
    /**
     * Each sort key orders the memos its own way. Any other key throws a plain Exception, so
     * callers must pass one of these four strings.
     */
    fun getAllMemosSorted(sort: String): LiveData<List<Memo>> {
        // The comparator is picked before observing, so a bad key throws here at call time, not
        // later inside map.
        val order = memoOrder(sort)
        // Each list the dao emits is re-sorted; for example titles B, A, C under "title_desc" come
        // out as C, B, A.
        return memoDao.observeAll().map { it.sortedWith(order) }
    }

    /**
     * Uses the same four keys as getAllMemosSorted, scoped to groupId. An unknown key throws.
     */
    fun getMemosSorted(groupId: Long, sort: String): LiveData<List<Memo>> {
        val order = memoOrder(sort)
        return memoDao.observeByGroupId(groupId).map { it.sortedWith(order) }
    }

    /**
     * Memos saved in the same millisecond, such as the first-start seeds, keep the order they were
     * inserted in: the later insert counts as the newer memo.
     */
    private fun memoOrder(sort: String): Comparator<Memo> {
        // The title keys have no tie-breaker, and sortedWith is stable, so memos with equal titles
        // keep the dao's order.
        return when (sort) {
            "title_asc" -> compareBy { it.title }
            "title_desc" -> compareByDescending { it.title }
            "date_desc" -> compareByDescending<Memo> { it.updatedAt }.thenByDescending { it.memoId }
            "date_asc" -> compareBy<Memo> { it.updatedAt }.thenBy { it.memoId }
            else -> throw Exception()
        }
    }

    /**
     * Passes the dao's LiveData through unsorted.
     */
    fun getMemo(memoId: Long): LiveData<Memo> {
        return memoDao.observeById(memoId)
    }

    suspend fun getMemoExport(): List<Memo> = withContext(Dispatchers.IO) {
        // A one-shot snapshot list, not LiveData, so later changes are not delivered.
        return@withContext memoDao.getAll()
    }

    /**
     * True when memoDao.getAll() returns at least one row.
     */
    suspend fun hasMemos(): Boolean = withContext(Dispatchers.IO) {
        return@withContext memoDao.getAll().isNotEmpty()
    }

    suspend fun deleteMemo(memoId: Long) {
        withContext(Dispatchers.IO) {
            // Only memoId is set; every other field takes Memo's default value.
            memoDao.delete(Memo(memoId = memoId))
        }
    }

    suspend fun insertMemo(
        groupId: Long,
        title: String,
        detail: String,
        isNotify: Boolean,
        notifyTime: Date,
        isFavorite: Boolean
    ): Long = withContext(Dispatchers.IO) {
        // updatedAt and deleted are not passed, so they take Memo's defaults.
        return@withContext memoDao.insert(
            Memo(
                groupId = groupId,
                title = title,
                detail = detail,
                isNotify = isNotify,
                notifyTime = notifyTime,
                isFavorite = isFavorite
            )
        )
    }

    suspend fun insertInitMemo(
        title: String,
        detail: String
    ): Long = withContext(Dispatchers.IO) {
        // Group, notify and favorite fields are left to Memo's defaults.
        return@withContext memoDao.insert(
            Memo(
                title = title,
                detail = detail
            )
        )
    }

    suspend fun insertQuickMemo(
        groupId: Long,
        title: String,
        detail: String,
    ): Long = withContext(Dispatchers.IO) {
        // Unlike insertMemo, the notify and favorite fields fall back to Memo's defaults.
        return@withContext memoDao.insert(
            Memo(
                groupId = groupId,
                title = title,
                detail = detail
            )
        )
    }

    suspend fun updateMemo(
        memoId: Long,
        groupId: Long,
        title: String,
        detail: String,
        isNotify: Boolean,
        notifyTime: Date,
        isFavorite: Boolean,
        deleted: Boolean,
        updatedAt: Date
    ): Long = withContext(Dispatchers.IO) {
        // The caller supplies updatedAt, so the date sort keys order this memo by whatever date is
        // passed here.
        return@withContext memoDao.insert(
            Memo(
                memoId = memoId,
                groupId = groupId,
                title = title,
                detail = detail,
                isNotify = isNotify,
                notifyTime = notifyTime,
                isFavorite = isFavorite,
                deleted = deleted,
                updatedAt = updatedAt
            )
        )
    }
}
