/*
 * Formats a Date relative to the current time, using the default locale and time zone. Same year
 * and month-day gives "HH:mm". Same year but another day gives something like "03/15 14:30". Any
 * other year gives the full "yyyy/MM/dd HH:mm". Only the chosen lazy formatter is ever built.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.getFormatDate(): String {
    val otherYearFormat = lazy { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()) }
    val dayFormat = lazy { SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()) }
    val timeFormat = lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    val now = Calendar.getInstance()
    return if (SimpleDateFormat("yyyy", Locale.getDefault()).format(now.time)
            == SimpleDateFormat("yyyy", Locale.getDefault()).format(this.time)) {
        if (SimpleDateFormat("MMdd", Locale.getDefault()).format(now.time)
                == SimpleDateFormat("MMdd", Locale.getDefault()).format(this.time)
        ) {
            timeFormat.value.format(this)
        } else {
            dayFormat.value.format(this)
        }
    } else {
        otherYearFormat.value.format(this)
    }
}
