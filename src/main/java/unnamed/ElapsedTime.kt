package unnamed

import android.content.Context
import tech.howlong.lasttime.R

/** Formats elapsed minutes with the strings of its context, which the other time texts use too. */
open class ElapsedFormatter(val context: Context) {
    fun formatMinutes(minutes: Long): String =
        context.getString(R.string.elapsed_duration, minutes, context.resources.getQuantityString(R.plurals.unit_minutes, minutes.toInt()))
}

/** The calendar units of the elapsed-time texts, largest first, each with its plural name. */
enum class ElapsedUnit(val label: Int) {
    YEAR(R.plurals.unit_years),
    MONTH(R.plurals.unit_months),
    WEEK(R.plurals.unit_weeks),
    DAY(R.plurals.unit_days),
    HOUR(R.plurals.unit_hours),
}

sealed interface ElapsedValue

data class ElapsedCount(val count: Long, val unit: ElapsedUnit) : ElapsedValue

data object ElapsedJustNow : ElapsedValue

/** The unit's name in the context's language, singular or plural by count. */
fun unitLabel(unit: ElapsedUnit, context: Context, count: Long): String =
    context.resources.getQuantityString(unit.label, count.toInt())
