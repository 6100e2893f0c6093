/*
 * Shows the app's UI as one composition that branches on two pieces of Compose state. The open
 * item is null for the home screen and otherwise the open ItemEntry. The other state is the
 * settings flag. Callbacks handed to the screens write these states, and the composition redraws
 * on its own. Back handling, saved state and onDestroy read and reset the same two states.
 * Activity and permission results are passed to ab1.deliver.
 */
package tech.howlong.lasttime

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import unnamed.ComposeHost
import unnamed.Controls
import unnamed.HomeScreenKt
import unnamed.HomeViewModel
import unnamed.ItemEntry
import unnamed.UiComposer
import unnamed.appContent
import unnamed.ab1
import unnamed.appLocale

/** The launcher: a composition over the app's container that shows the home screen, or an item's screen over it. */
class MainActivity : Activity() {
    lateinit var host: ComposeHost
    /**
     * Holds a Boolean in an Any? slot, so every reader compares it with `== true` rather than
     * casting it.
     */
    private val settingsOpen = mutableStateOf<Any?>(false)
    /**
     * Only the home-screen callback sets this, and only while it is null, so an older entry is
     * never overwritten without being closed.
     */
    private val item = mutableStateOf<Any?>(null)

    /** The app's own language over the system's, as the platform applies it to an app's Activities. */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // An empty list means the app follows the system, so the configuration is left untouched.
        // applyOverrideConfiguration has to run here, before the context's resources are first
        // used.
        val locales = appLocale(base)
        if (!locales.isEmpty) applyOverrideConfiguration(Configuration().apply { setLocales(locales) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the settings flag survives recreation. The open item isn't saved, so a recreated
        // activity starts on the home screen.
        if (savedInstanceState?.getBoolean(SETTINGS_OPEN) == true) settingsOpen.value = true
        host = ComposeHost(this)
        host.setContent({ composer, _ ->
            appContent(composer as UiComposer, settingsOpen) {
                // Reading item.value inside the composition subscribes it to that state, so
                // opening or closing an item recomposes this branch.
                val shown = item.value as ItemEntry?
                composer.Y(if (shown == null) 0 else 1)
                if (shown == null) {
                    // The first callback wraps the picked id in a new ItemEntry. The third flips
                    // showArchived on the HomeViewModel taken from the host's model store.
                    HomeScreenKt.homeScreen({ id -> item.value = ItemEntry(this, id as Long); Unit }, { settingsOpen.value = true; Unit },
                        { (host.models()[HomeViewModel::class.java] as HomeViewModel).showArchived.run { value = !value }; Unit }, null, composer, 0)
                } else {
                    // The screen's close callback goes through closeItem, so the entry is closed
                    // before the state drops it.
                    shown.show({ closeItem() }, composer)
                }
                composer.p(false)
            }
            Unit
        })
    }

    /**
     * Closes first and clears second. Whatever is still open at teardown is closed by onDestroy
     * instead.
     */
    private fun closeItem() {
        (item.value as ItemEntry?)?.close()
        item.value = null
    }

    @Deprecated("Back closes an open dialog, then the settings, then the item screen, first")
    override fun onBackPressed() = when {
        // A true result means an overlay on the decor view took the press. The later branches run
        // only when no overlay was dismissed.
        Controls.dismissOverlay(window.decorView) -> Unit
        settingsOpen.value == true -> settingsOpen.value = false
        item.value != null -> closeItem()
        else -> super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SETTINGS_OPEN, settingsOpen.value == true)
    }

    override fun onDestroy() {
        // The composition is disposed before the open entry is closed and before the platform
        // teardown in super.
        host.dispose()
        (item.value as ItemEntry?)?.close()
        super.onDestroy()
    }

    @Deprecated("Activity results reach the launchers the screens made")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ab1.deliver(requestCode, resultCode, data, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result is forwarded, as the result code. An empty array becomes -1,
        // the value of PackageManager.PERMISSION_DENIED. The last argument is true here and false
        // in onActivityResult.
        ab1.deliver(requestCode, grantResults.firstOrNull() ?: -1, null, true)
    }

    private companion object {
        const val SETTINGS_OPEN = "settingsOpen"
    }
}
