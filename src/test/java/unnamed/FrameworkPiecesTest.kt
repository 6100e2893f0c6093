/*
 * Robolectric tests that drive the app's views, composed content, value types and coroutines
 * directly, then read results back as rendered text lines from Screens.lines. The helpers all,
 * touch and key find views by type and send them events. Each event is followed by Screens.idle(),
 * so the work it queued has run before anything is checked. The first test taps the home screen's
 * add button and checks the sheet dialog, its slider and its back handling; the rest use a bare
 * ComposeHost or call the pieces directly.
 */
package unnamed

import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import tech.howlong.lasttime.MainActivity
import tech.howlong.lasttime.R
import tech.howlong.lasttime.Screens

@RunWith(RobolectricTestRunner::class)
class FrameworkPiecesTest {
    /**
     * Walks depth first, each view before its children and the children in index order, so last()
     * on the result gives the latest, innermost match; a view that isn't a ViewGroup adds no
     * children.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { all((view as ViewGroup).getChildAt(it), type) }

    private fun touch(view: View, action: Int) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2f, 2f, 0))
        Screens.idle()
    }

    private fun key(view: View, code: Int) {
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        Screens.idle()
    }

    @Test
    fun addSheetOpensByTapAsDialogWithItsSliderAndClosesOnBack() {
        val home = Robolectric.setupActivity(MainActivity::class.java).window.decorView
        Screens.idle()
        // The last clickable view whose subtree shows "+ Add" is the innermost such view, so the
        // tap reaches the button itself.
        val add = all(home, View::class.java).last { it.isClickable && all(it, TextView::class.java).any { t -> t.text.toString() == "+ Add" } }
        // Down then cancel presses and releases the button without a click, so no dialog may open
        // yet; only the down and up below make a tap.
        touch(add, MotionEvent.ACTION_DOWN)
        assertTrue(add.isPressed)
        touch(add, MotionEvent.ACTION_CANCEL)
        assertFalse(add.isPressed)
        assertNull(ShadowDialog.getLatestDialog())
        touch(add, MotionEvent.ACTION_DOWN)
        touch(add, MotionEvent.ACTION_UP)

        val dialog = ShadowDialog.getLatestDialog() as FullScreenDialog
        assertTrue(dialog.isShowing)
        val sheet = dialog.window!!.decorView
        // Dark bar icons over the light theme's sheet.
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS, dialog.window!!.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)
        assertTrue(Screens.lines(sheet).toString(), Screens.lines(sheet).contains(RuntimeEnvironment.getApplication().getString(R.string.add_item_title)))
        all(sheet, View::class.java).first { it.hasOnLongClickListeners() && !it.isClickable }.performLongClick()
        Screens.idle()
        assertTrue(Screens.lines(sheet).contains("Drag handle"))

        // The background opacity slider (se2.a): each key steps it, a drag sets it.
        val slider = all(sheet, SeekBar::class.java).first()
        // Takes the line after the "[slider p/100]" marker for the progress at the time of the
        // call, which is the slider's label text.
        fun shown() = Screens.lines(sheet).let { it[it.indexOf("[slider ${slider.progress}/100]") + 1] }
        val start = slider.progress
        // From a start s, right adds 1 (s+1), page down adds 10 (s+11), up adds 1 (s+12) and home
        // sets 0; the expected texts hold only if s is at most 88, so no step passes 100.
        key(slider, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals("${start + 1}%", shown())
        key(slider, KeyEvent.KEYCODE_PAGE_DOWN)
        assertEquals("${start + 11}%", shown())
        key(slider, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("${start + 12}%", shown())
        key(slider, KeyEvent.KEYCODE_MOVE_HOME)
        assertEquals("0%", shown())
        assertFalse(slider.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        // Sent straight to onTouchEvent at twice the slider's width, past its right end, the drag
        // ends at the top of the range, 100%.
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slider.width * 2f, slider.height / 2f, 0))
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, slider.width * 2f, slider.height / 2f, 0))
        Screens.idle()
        assertEquals("100%", shown())

        // A plain cancel leaves the sheet open; only the back press closes it.
        dialog.cancel()
        assertTrue(dialog.isShowing)
        dialog.onBackPressed()
        Screens.idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun slotsRestartAndLayOutTheirContent() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val host = ComposeHost(activity)
        val label = mutableStateOf<Any?>("one")
        host.setContent { c, _ ->
            ContentLayout.layout(Host(), EmptyModifier, { composer, _ -> Texts.text(label.value as String, null, 0, null, composer as UiComposer); Unit },
                { _, composer, _ -> Texts.text("scoped", null, 0, null, composer as UiComposer); Unit }, 0f, null, null, c as UiComposer, 0, 0)
            ModeSlotLambda({ composer, _ -> Texts.text("title", null, 0, null, composer as UiComposer); Unit }, 0.toByte()).invoke(c, 0)
            Unit
        }
        Screens.idle()
        // After the first pass, the change must reach the slot that reads label, so the lines show
        // "two" where "one" was, with the other two slots unchanged.
        label.value = "two"
        Screens.idle()
        assertEquals(listOf("two", "scoped", "title"), Screens.lines(host.root))
        val titleBox = all(host.root, TextView::class.java).last().parent as View
        // The title's box has a 16 dp bottom margin converted to pixels and truncated, for example
        // 32 px at density 2.0.
        assertEquals((16 * activity.resources.displayMetrics.density).toInt(), (titleBox.layoutParams as LinearLayout.LayoutParams).bottomMargin)
        host.dispose()
    }

    @Test
    fun snackbarHostHoldsEachSnackbarAsAFadeItem() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val host = ComposeHost(activity)
        val state = qf2()
        host.setContent { c, _ -> Controls.snackbarHost(state, c as UiComposer); Unit }
        val shown = qf2.Shown("Saved", null, null)
        state.show(shown)
        Screens.idle()
        // single() throws unless exactly one text is shown, so each call also checks that only one
        // snackbar is on screen.
        fun bar() = all(host.root, TextView::class.java).single().parent as View
        val first = bar()
        assertEquals(1f, first.transitionAlpha)
        state.show(qf2.Shown("Saved again", null, null))
        Screens.idle()
        assertNotSame(first, bar())
        state.current.value = null
        Screens.idle()
        assertEquals(listOf<String>(), Screens.lines(host.root))

        val transition = ComposableLambdas.instance(1, { _: Any?, _: Any?, _: Any? -> Unit })
        val item = FadeInFadeOutItem(shown, transition)
        // Equality needs both the snackbar and the transition to match; a second lambda built the
        // same way is another object, so the items differ.
        assertEquals(item, FadeInFadeOutItem(shown, transition))
        assertNotEquals(item, FadeInFadeOutItem(shown, ComposableLambdas.instance(1, { _: Any?, _: Any?, _: Any? -> Unit })))
        assertEquals(transition.hashCode() + 31 * shown.hashCode(), item.hashCode())
        host.dispose()
    }

    @Test
    fun specsColoursAndSizesAreWhatTheCodeSays() {
        val enter = p6.z(150, 2, ra0.a)
        val scale = TransformData(p6.z(100, 2, ra0.a))
        val owner = TransitionOwner(TransitionOwner.Side(EnterSpec(enter), scale), TransitionOwner.Side(null, null))
        val entering = TransitionSegment { from, to -> from == EnterExitPhase.PreEnter && to == EnterExitPhase.Visible }
        val exiting = TransitionSegment { from, to -> from == EnterExitPhase.Visible && to == EnterExitPhase.PostExit }
        // The int picks the field, 0 the spec and 1 the transform. PreEnter to Visible reads the
        // first side and Visible to PostExit the second, and as that side holds nulls the lookup
        // falls back to DefaultValues.
        assertSame(enter, TransitionLookup(owner, 0).invoke(entering))
        assertSame(DefaultValues.defaultValueSpec, TransitionLookup(owner, 0).invoke(exiting))
        assertSame(scale.value, TransitionLookup(owner, 1).invoke(entering))
        assertSame(DefaultValues.defaultTransform, TransitionLookup(owner, 1).invoke(exiting))

        assertNull(TaggedFunction1.INT_TO_NULL.invoke(3))
        assertEquals(listOf(true, false, true), listOf(TaggedFunction1.ELEMENT_TYPE_CHECK.invoke(h2()), TaggedFunction1.ELEMENT_TYPE_CHECK.invoke(xg()), TaggedFunction1.OTHER_ELEMENT_TYPE_CHECK.invoke(xg())))
        assertEquals(false, TaggedFunction1.ALWAYS_FALSE.invoke(h2()))
        // The int 0xFF336699 ends up in the long's top 32 bits; an argument that isn't an int,
        // here false, gives wq.g.
        assertEquals(0xFF336699L shl 32, (TaggedFunction1.COLOR_FROM_INT.invoke(0xFF336699.toInt()) as wq).value)
        assertEquals(wq.g, (TaggedFunction1.COLOR_FROM_INT.invoke(false) as wq).value)

        // Width's float bits fill the high half and height's the low: 2.0f is 0x40000000 and 3.5f
        // is 0x40600000, so size is 0x4000000040600000.
        val size = 2.0f.toRawBits().toLong() shl 32 or 3.5f.toRawBits().toLong()
        assertEquals("Size(2.0, 3.5)", PackedSize(size).toString())
        assertEquals("Size.Unspecified", PackedSize.toString_impl(9205357640488583168L))
        // Width -3.0 and height 2.0 give 2.0, so the smaller absolute value is taken; a signed
        // minimum would be -3.0.
        assertEquals(2.0f, PackedSize.minDimension_impl((-3.0f).toRawBits().toLong() shl 32 or 2.0f.toRawBits().toLong()))
        // A 2.0 by 3.5 size is not empty, while the unspecified value and 0L, a 0 by 0 size, both
        // count as empty.
        assertEquals(listOf(false, true, true), listOf(size, 9205357640488583168L, 0L).map { PackedSize.isEmpty_impl(it) })
    }

    @Test
    fun loadCoroutineRunsItsUpdateOnTheChannelFromTheCurrentValue() = runBlocking {
        val screen = ScreenState("old")
        var seen: Any? = null
        val callback = Callback { worker ->
            seen = worker.shared.element to screen.channel.turn.isLocked
            screen.current = "new"
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        val load = LoadCoroutine(screen, w31(), Channel(), RuntimeEnvironment.getApplication(), Params(), Action(), callback, null)
            as suspend CoroutineScope.() -> Unit
        launch(block = load).join()
        // The update saw the value from before its own write and ran while the channel's lock was
        // held; its write then stays in the screen state.
        assertEquals("old" to true, seen)
        assertEquals("new", screen.current)
    }
}
