/*
 * Robolectric tests of what the home screen shows at launch. Items are seeded through the
 * companion's addItem before start(). start() sets up MainActivity, idles and returns the
 * flattened lines of its window. The assertions then check each card's run of lines by position.
 */
package tech.howlong.lasttime

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.IntervalUnit
import unnamed.PeriodUnit

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private fun start(): List<String> {
        // setupActivity creates and resumes the activity, and idling lets the list load before it
        // is read.
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        Screens.idle()
        return Screens.lines(activity.window.decorView)
    }

    @Test
    fun startShowsTheEmptyHintWithoutItems() {
        val lines = start()
        assertTrue(lines.toString(), lines.contains(RuntimeEnvironment.getApplication().getString(R.string.home_empty_hint)))
    }

    @Test
    fun startShowsEachStoredItemWithItsElapsedTimeInItsUnit() {
        addItem("Laundry", "\ud83e\uddfa", 2)
        addItem("Haircut", "\ud83d\udc87", 20, IntervalUnit.WEEK)
        // Tea has no firstOccurrenceAt, so its card shows "Just now" and it comes last.
        runBlocking { (RuntimeEnvironment.getApplication() as HeApplication).container().repository.addItem("Tea", "\u2615", "primary", PeriodUnit.DEFAULT) }
        val lines = start()
        // Longest ago first: each card shows its emoji, name, elapsed text in the item's unit and its record button.
        val haircut = lines.indexOf("Haircut")
        // A card's lines are [card], emoji, name, elapsed text and its Record button, so the
        // name's index minus 2 is the card marker.
        assertEquals(listOf("[card]", "\ud83d\udc87", "Haircut", "2 weeks ago", "[button Record]"), lines.subList(haircut - 2, haircut + 3))
        assertEquals(listOf("[card]", "\ud83e\uddfa", "Laundry", "2 days ago", "[button Record]"), lines.subList(haircut + 3, haircut + 8))
        // Tea's [card] and emoji sit at offsets 8 and 9, so offset 10 is its name.
        assertEquals(listOf("Tea", "Just now"), lines.subList(haircut + 10, haircut + 12))
        assertTrue(lines.toString(), !lines.contains(RuntimeEnvironment.getApplication().getString(R.string.home_empty_hint)))
    }

    companion object {
        /** Stores an item through the app's container, recorded daysAgo days (and an hour) ago. */
        @JvmStatic
        fun addItem(name: String, emoji: String, daysAgo: Long, unit: PeriodUnit = PeriodUnit.DEFAULT, remind: Boolean = false) = runBlocking {
            // The extra hour keeps the time well past whole days; for example, 20 days and an hour
            // shown in weeks reads "2 weeks ago".
            val at = System.currentTimeMillis() - daysAgo * 86_400_000L - 3_600_000L
            (RuntimeEnvironment.getApplication() as HeApplication).container().repository
                .addItem(name, emoji, "primary", unit, firstOccurrenceAt = at, remindEnabled = remind, remindAmount = 1)
        }
    }
}
