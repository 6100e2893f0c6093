package tech.howlong.lasttime

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: launches MainActivity in Robolectric, prints the texts and controls on the screen and saves a
 * PNG of it (-Dscreen=path, default target/screen.png). -Ditems="🧺 Laundry,💇 Haircut" first stores those items,
 * recorded one and two days ago.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        System.getProperty("items", "").split(",").filter { it.isNotBlank() }.forEachIndexed { index, item ->
            val (emoji, name) = item.trim().split(" ", limit = 2)
            HomeScreenTest.addItem(name, emoji, index + 1L)
        }
        val screen = Robolectric.setupActivity(MainActivity::class.java).window.decorView
        Screens.idle()
        Screens.lines(screen).forEach(::println)
        val path = System.getProperty("screen", "target/screen.png")
        Screens.savePng(screen, path)
        println("Saved $path (${screen.width}x${screen.height})")
    }
}
