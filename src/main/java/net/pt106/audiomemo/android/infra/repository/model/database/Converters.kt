/*
 * Lets Room store Date fields as epoch-millisecond Long values and turn them back into Dates,
 * passing null through unchanged in both directions.
 */
package net.pt106.audiomemo.android.infra.repository.model.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun dateToMillis(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun millisToDate(millis: Long?): Date? {
        return millis?.let { Date(it) }
    }
}
