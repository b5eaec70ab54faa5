/*
 * Room entity for the memo table, one row per memo, tied to its group through the google_id
 * column. The is_notify, notify_time and is_favorite columns match the ones the version 2
 * migration adds. A memoId of 0 makes Room generate the key on insert.
 */
package net.pt106.audiomemo.android.infra.repository.model.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "memo")
data class Memo (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "memo_id")
    val memoId: Long = 0,
    @ColumnInfo(name = "google_id")
    val groupId: Long = 0,
    @ColumnInfo(name = "title")
    val title: String ="",
    @ColumnInfo(name = "detail")
    var detail: String = "",
    @ColumnInfo(name = "audio_path")
    val audioId: String ="",
    @ColumnInfo(name = "is_notify")
    val isNotify: Boolean =false,
    @ColumnInfo(name = "notify_time")
    val notifyTime: Date = Date(),
    @ColumnInfo(name = "is_favorite")
    var isFavorite: Boolean = false,
    @ColumnInfo(name = "deleted")
    val deleted: Boolean = false,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Date = Date(),
    @ColumnInfo(name = "created_at")
    val createdAt: Date = Date()
) {
    /**
     * dirty is declared in the class body, so the data-class equals, hashCode and copy ignore it:
     * two memos that differ only in dirty compare equal, and a copy starts with dirty false.
     */
    var dirty = false
}
