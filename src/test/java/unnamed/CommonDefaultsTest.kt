/*
 * Checks shared UI defaults at three levels. Text-field colours are derived from a palette inside
 * a headless Compose composition. Equality policies and a text-boundary helper are checked on
 * plain values, and the add sheet's name field is checked as drawn in the running app. The compose
 * helper builds a Composition whose applier ignores every node change, so composables run only to
 * record their results into captured variables.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.howlong.lasttime.MainActivity
import tech.howlong.lasttime.Screens
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class CommonDefaultsTest {
    private fun compose(content: @Composable () -> Unit) {
        // Every tree operation is a no-op, since only the recorded results of composable calls
        // matter, not a node tree.
        val applier = object : AbstractApplier<Unit>(Unit) {
            override fun insertTopDown(index: Int, instance: Unit) {}
            override fun insertBottomUp(index: Int, instance: Unit) {}
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }
        // setContent composes once; the Recomposer is never run, so no later recomposition
        // happens.
        Composition(applier, Recomposer(EmptyCoroutineContext)).setContent(content)
    }

    @Test
    fun outlinedColorsComeFromThePaletteAndAreCachedOnIt() {
        val palette = ColorPalette().apply {
            // Shifting an ARGB value left by 32 gives the packed colour form that these palette
            // fields hold.
            primary = 0xFF6750A4L shl 32
            onSurface = 0xFF1C1B1FL shl 32
        }
        val selection = SelectionColors(1L, 2L)
        val seen = arrayOfNulls<FieldColors>(3)
        compose {
            CompositionLocalProvider(LocalColorPalette provides palette) {
                seen[0] = CommonDefaults.outlinedColors()
                seen[1] = CommonDefaults.outlinedColors()
                CompositionLocalProvider(LocalSelectionColors provides selection) { seen[2] = CommonDefaults.outlinedColors() }
            }
        }
        val (first, second, third) = seen.map { it!! }
        // Two calls under one palette return the same cached object. Adding selection colours
        // gives a new instance that replaces the palette's cache while keeping the same cursor
        // colour.
        assertSame(first, second)
        assertEquals(palette.primary, first.focusedIndicatorColor)
        // Disabled text keeps onSurface's colour channels with a different alpha byte.
        assertEquals(0x611C1B1FL shl 32, first.disabledTextColor)
        assertEquals(PackedColor.TRANSPARENT, first.focusedContainerColor)
        assertNotSame(first, third)
        assertSame(third, palette.outlinedFieldColorsCache)
        assertEquals(selection, third.textSelectionColors)
        assertEquals(first.cursorColor, third.cursorColor)
    }

    @Test
    fun policiesBoundaryAndWindowBounds() {
        val value = Any()
        // NEVER_EQUAL rejects even the same object; REFERENTIAL_EQUALITY accepts one reference but
        // rejects an equal string built separately.
        assertFalse(CommonDefaults.NEVER_EQUAL.equivalent(value, value))
        assertTrue(CommonDefaults.REFERENTIAL_EQUALITY.equivalent(value, value))
        assertFalse(CommonDefaults.REFERENTIAL_EQUALITY.equivalent("a", String(charArrayOf('a'))))
        assertEquals("NeverEqualPolicy ReferentialEqualityPolicy Start", listOf(CommonDefaults.NEVER_EQUAL, CommonDefaults.REFERENTIAL_EQUALITY, CommonDefaults.START).joinToString(" "))

        val text = SelectionSource(TextLayoutInfo(TextLayoutInfo.LayoutInput(RichText("ab\ncd\nef"))))
        // Offset 4 is d in the second line, whose characters sit at 3 and 4 before the newline at
        // 5, so START yields the packed range 3 to 5.
        assertEquals(packRange(3, 5), CommonDefaults.START.boundary(text, 4))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bounds = CommonDefaults.START.currentWindowBounds(activity)
        val metrics = activity.resources.displayMetrics
        // Window bounds for a plain activity must match the display metrics' pixel size.
        assertEquals(metrics.widthPixels to metrics.heightPixels, bounds.width() to bounds.height())
    }

    @Test
    fun theAddSheetsNameFieldIsDrawnInTheOutlinedContainerThatFollowsItsFocus() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        Screens.idle()
        Screens.click(activity.window.decorView, "+ Add")
        fun find(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val field = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The first child of the field's parent is the outlined container whose background draws
        // the border.
        val container = (field.parent as ViewGroup).getChildAt(0)
        fun border() = shadowOf(container.background as GradientDrawable).let { listOf(it.strokeColor, it.strokeWidth, it.lastSetColor) }
        val palette = dr.LIGHT
        assertFalse(field.hasFocus())
        // Unfocused, the stroke is the palette's outline at width 1; after requestFocus and idling
        // it becomes primary at width 2, while the fill stays 0.
        assertEquals(listOf(Modifiers.argb(palette.outline), 1, 0), border())
        field.requestFocus()
        Screens.idle()
        assertEquals(listOf(Modifiers.argb(palette.primary), 2, 0), border())
    }
}
