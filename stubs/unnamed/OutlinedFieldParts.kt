// Stands in for the foundation and Material3 pieces an outlined text field is built from: focus state, motion,
// border, box, draw cache and decoration layout. Changes snap to their target: this renderer draws no frames between.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun collectFocusedState(source: InteractionEvents): State<Boolean> = source.focused

fun specFor(token: MotionToken): Int = token.durationMillis

@Composable
fun <T> rememberLatest(value: T): State<T> = rememberUpdatedState(value)

@Composable
fun animateColorValue(target: Long, durationMillis: Int): State<Long> = rememberLatest(target)

@Composable
fun animateDpValue(target: DpValue, durationMillis: Int): State<DpValue> = rememberLatest(target)

fun borderStroke(width: DpValue, color: Long) = BorderStroke(width, color)

/** drawWithCache: the block that builds the drawing, kept on the modifier for the renderer. */
class DrawCacheElement(val onBuild: () -> Any?) : UiModifier {
    /** A filled shape becomes the View's background colour and corners. */
    override fun style(style: Modifiers.Style) {
        (onBuild() as? ShapeFill)?.let {
            style.background = it.color.invoke()
            style.radius = Modifiers.radius(it.shape, style.radius)
        }
    }
}

/** drawOutline of a shape, filled with a colour read when drawn. */
class ShapeFill(val shape: OutlineShape, val color: ColorSource)

fun drawCached(modifier: UiModifier, onBuild: () -> Any?): UiModifier = modifier.then(DrawCacheElement(onBuild))

fun fillShape(shape: OutlineShape, color: ColorSource) = ShapeFill(shape, color)

/** foundation's Box with no content: the renderer's box. */
@Composable
fun LayoutBox(modifier: UiModifier) = BoxLayouts.box(modifier, UiComposer.of(currentComposer), 0)

/** The renderer's text field container: CommonDefaults' outlined one in the given colours, filling the field's
 *  box; the events it returns are to carry the field's focus. */
@Composable
fun fieldContainer(colors: FieldColors): InteractionEvents {
    val events = remember { InteractionEvents() }
    CommonDefaults.KIND_1.OutlinedContainer(true, false, events, wd2.c, colors, r32.a(4f))
    return events
}

/** Material3's TextFieldLayout: the container below, then the icon, label, placeholder (empty text only) and field. */
@Composable
fun DecorationLayout(
    text: String,
    innerTextField: @Composable () -> Unit,
    type: OutlinedStyle,
    label: (@Composable () -> Unit)?,
    placeholder: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionEvents,
    contentPadding: PaddingSpec,
    colors: FieldColors,
    container: @Composable () -> Unit,
) {
    container()
    leadingIcon()
    label?.invoke()
    if (text.isEmpty()) placeholder()
    innerTextField()
}
