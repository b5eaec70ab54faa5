/*
 * Room entity for the google table, one row per group. A groupId of 0 makes Room generate the key
 * on insert, and each new instance defaults to not deleted with both timestamps set to the current
 * time.
 */
package net.pt106.audiomemo.android.infra.repository.model.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "google")
data class Group (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "google_id")
    val groupId: Long = 0,
    @ColumnInfo(name = "title")
    var title: String = "",
    @ColumnInfo(name = "detail")
    var detail: String = "",
    @ColumnInfo(name = "deleted")
    val deleted: Boolean = false,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Date = Date(),
    @ColumnInfo(name = "created_at")
    val createdAt: Date = Date()
)
