/*
 * Pins the elapsed-time rules. A span in milliseconds is formatted in whole units, calendar units
 * are counted between two instants in a zone, and a span is reduced to a count under a cap on the
 * unit. Dates and times are printed in fixed formats. Zoned helpers use UTC or the system zone, so
 * calendar boundaries are predictable.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class ElapsedTextTest {
    private val formatter = ElapsedFormatter(RuntimeEnvironment.getApplication())
    private val minute = 60_000L
    private val hour = 60 * minute
    private val day = 24 * hour

    /**
     * Formats a raw span, in UTC unless a test passes another zone.
     */
    private fun text(millis: Long, zone: String = "UTC") = CommonDefaults.formatElapsed(millis, formatter, ZoneId.of(zone))

    private fun utc(at: String) = LocalDateTime.parse(at).toInstant(ZoneOffset.UTC).toEpochMilli()

    private fun local(at: String) = LocalDateTime.parse(at).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun count(from: String, to: String, unit: ElapsedUnit) = CommonDefaults.countBetween(utc(from), utc(to), unit, ZoneOffset.UTC)

    @Test
    fun unitBoundaries() {
        assertEquals("0 minutes", text(0))
        // A negative span reads like zero.
        assertEquals("0 minutes", text(-5))
        assertEquals("Less than a minute", text(minute - 1))
        assertEquals("1 minute", text(minute))
        assertEquals("59 minutes", text(hour - 1))
        assertEquals("1 hour", text(hour))
        assertEquals("5 hours", text(5 * hour, "America/New_York"))
        assertEquals("6 days", text(6 * day))
        // Ten days show as 1 week and forty as 1 month, counting whole units only.
        assertEquals("1 week", text(10 * day))
        assertEquals("1 month", text(40 * day))
        assertEquals("1 year", text(366 * day))

        // Days follow calendar dates, not 24-hour spans: 20 minutes across midnight count 1, while
        // 23 hours 40 minutes within one date count 0.
        assertEquals(1L, count("2024-01-01T23:50", "2024-01-02T00:10", ElapsedUnit.DAY))
        assertEquals(0L, count("2024-01-01T00:10", "2024-01-01T23:50", ElapsedUnit.DAY))
        assertEquals(1L, count("2024-01-01T00:00", "2024-01-14T00:00", ElapsedUnit.WEEK))
        assertEquals(0L, count("2024-01-01T00:00", "2024-01-07T00:00", ElapsedUnit.WEEK))
        // The test expects 0 months from January 31 to February 29.
        assertEquals(0L, count("2024-01-31T00:00", "2024-02-29T00:00", ElapsedUnit.MONTH))
        // A start after the end gives 0, not a negative count.
        assertEquals(0L, count("2024-01-02T00:00", "2024-01-01T00:00", ElapsedUnit.HOUR))

        val noon = local("2024-01-10T12:00")
        // The third argument caps the unit. Under HOUR, anything short of an hour is
        // ElapsedJustNow. Under YEAR, five months yield 5 MONTH and twenty days yield 20 DAY, not
        // weeks.
        assertEquals(ElapsedJustNow, CommonDefaults.elapsedBetween(noon, noon + hour - 1, ElapsedUnit.HOUR))
        assertEquals(ElapsedCount(1, ElapsedUnit.HOUR), CommonDefaults.elapsedBetween(noon, noon + hour, ElapsedUnit.HOUR))
        assertEquals(ElapsedCount(5, ElapsedUnit.MONTH), CommonDefaults.elapsedBetween(noon, local("2024-06-11T12:00"), ElapsedUnit.YEAR))
        assertEquals(ElapsedCount(20, ElapsedUnit.DAY), CommonDefaults.elapsedBetween(noon, local("2024-01-30T12:00"), ElapsedUnit.YEAR))
        assertEquals(ElapsedCount(5, ElapsedUnit.HOUR), CommonDefaults.elapsedBetween(noon, noon + 5 * hour, ElapsedUnit.MONTH))

        assertEquals("Just now", CommonDefaults.describeElapsed(ElapsedJustNow, formatter))
        assertEquals("1 day ago", CommonDefaults.describeElapsed(ElapsedCount(1, ElapsedUnit.DAY), formatter))
        assertEquals("3 weeks ago", CommonDefaults.describeElapsed(ElapsedCount(3, ElapsedUnit.WEEK), formatter))

        // Dates print as year/month/day without zero padding, with a 24-hour time.
        assertEquals(java.time.LocalDate.of(2024, 1, 10), CommonDefaults.toLocalDate(noon, ZoneId.systemDefault()))
        assertEquals("2024/1/10 12:00", DateFormats.formatEpochMillis(noon))
        assertEquals("2024/1/5", HomeScreenKt.dateFormatter.format(java.time.LocalDate.of(2024, 1, 5)))
    }
}
