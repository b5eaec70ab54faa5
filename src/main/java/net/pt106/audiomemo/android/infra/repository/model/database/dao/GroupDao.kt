/*
 * Reads and writes group rows in the table named google. Both list queries skip rows whose deleted
 * flag is set and return the most recently updated first. observeById does not check the deleted
 * flag.
 */
package net.pt106.audiomemo.android.infra.repository.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group

@Dao
interface GroupDao {
    /**
     * With REPLACE, inserting a Group whose groupId already exists overwrites that row; the
     * returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(group: Group): Long

    @Query("SELECT * FROM google WHERE google_id = :id")
    fun observeById(id: Long): LiveData<Group?>

    @Query("SELECT * FROM google WHERE deleted = 0 ORDER BY updated_at DESC")
    fun getAll(): List<Group>

    @Query("SELECT * FROM google WHERE deleted = 0 ORDER BY updated_at DESC")
    fun observeAll(): LiveData<List<Group>>

    @Delete
    fun delete(group: Group)
}
