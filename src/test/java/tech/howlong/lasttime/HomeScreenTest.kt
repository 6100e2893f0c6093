package tech.howlong.lasttime

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PeriodUnit

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private fun start(): List<String> {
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
    fun startShowsEachStoredItemWithItsElapsedTime() {
        addItem("Laundry", "\ud83e\uddfa", 2)
        addItem("Haircut", "\ud83d\udc87", 5)
        val lines = start()
        // Longest ago first: each card shows its emoji, name, elapsed text and its record button.
        val haircut = lines.indexOf("Haircut")
        assertEquals(listOf("[card]", "\ud83d\udc87", "Haircut", "5 days", "[button Record]"), lines.subList(haircut - 2, haircut + 3))
        assertEquals(listOf("[card]", "\ud83e\uddfa", "Laundry", "2 days", "[button Record]"), lines.subList(haircut + 3, haircut + 8))
        assertTrue(lines.toString(), !lines.contains(RuntimeEnvironment.getApplication().getString(R.string.home_empty_hint)))
    }

    companion object {
        /** Stores an item through the app's container, recorded daysAgo days (and an hour) ago. */
        @JvmStatic
        fun addItem(name: String, emoji: String, daysAgo: Long) = runBlocking {
            val at = System.currentTimeMillis() - daysAgo * 86_400_000L - 3_600_000L
            (RuntimeEnvironment.getApplication() as HeApplication).container().repository
                .addItem(name, emoji, "primary", PeriodUnit.DEFAULT, firstOccurrenceAt = at)
        }
    }
}
