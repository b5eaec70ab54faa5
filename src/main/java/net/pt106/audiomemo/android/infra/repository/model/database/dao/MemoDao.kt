/*
 * Reads and writes memo rows. Active queries exclude rows with deleted = 1 and can narrow the
 * results to one group through google_id, to memos flagged for notification, or to favorites. The
 * deleted queries return only rows with deleted = 1. Observe methods return LiveData that Room
 * refreshes when the table changes. getAll and getDeleted read once, and Room rejects them on the
 * main thread because buildDatabase does not allow main-thread queries.
 */
package net.pt106.audiomemo.android.infra.repository.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo

@Dao
interface MemoDao {
    /**
     * REPLACE overwrites the memo that has the same memoId; a memoId of 0 makes Room generate a
     * new id, which is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(memo: Memo): Long

    /**
     * The type is non-null, but Room emits null here when no row has this id.
     */
    @Query("SELECT * FROM memo WHERE memo_id = :id")
    fun observeById(id: Long): LiveData<Memo>

    @Delete
    fun delete(memo: Memo)

    @Query("SELECT * FROM memo WHERE deleted = 0 ORDER BY updated_at DESC")
    fun getAll(): List<Memo>

    @Query("SELECT * FROM memo WHERE deleted = 0 ORDER BY updated_at DESC")
    fun observeAll(): LiveData<List<Memo>>

    @Query("SELECT * FROM memo WHERE google_id = :groupId AND deleted = 0 ORDER BY updated_at DESC")
    fun observeByGroupId(groupId: Long): LiveData<List<Memo>>

    /**
     * The deleted, notify and favorite queries have no ORDER BY, so the order of their rows is not
     * fixed.
     */
    @Query("SELECT * FROM memo WHERE deleted = 1")
    fun getDeleted(): List<Memo>

    @Query("SELECT * FROM memo WHERE deleted = 1")
    fun observeDeleted(): LiveData<List<Memo>>

    @Query("SELECT * FROM memo WHERE google_id = :groupId AND deleted = 1")
    fun observeDeletedByGroupId(groupId: Long): LiveData<List<Memo>>

    @Query("SELECT * FROM memo WHERE is_notify = 1 AND deleted = 0")
    fun observeNotify(): LiveData<List<Memo>>

    @Query("SELECT * FROM memo WHERE is_notify = 1 AND google_id = :groupId AND deleted = 0")
    fun observeNotifyByGroupId(groupId: Long): LiveData<List<Memo>>

    @Query("SELECT * FROM memo WHERE is_favorite = 1 AND deleted = 0")
    fun observeFavorite(): LiveData<List<Memo>>

    @Query("SELECT * FROM memo WHERE is_favorite = 1 AND google_id = :groupId AND deleted = 0")
    fun observeFavoriteByGroupId(groupId: Long): LiveData<List<Memo>>
}
