// The add sheet's callbacks, content and restart blocks, as PickerComponents builds them.
package unnamed

import android.content.Context
import android.net.Uri
import android.view.Gravity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.howlong.lasttime.R

/**
 * Tag 6, the sheet's DisposableEffect: when the sheet leaves unsaved, the image picked in it and a leftover camera
 * file are deleted. Tag 7, the image picker's result: the picked image is copied into the store and shown.
 */
class ImageStateBlock(val first: Any?, val store: ImageFileStore, val image: MutableState<Any?>, val initialImage: String?, val last: MutableState<Any?>, val tag: Byte) : (Any?) -> Any? {
    /**
     * Work is chosen by tag. Tag 6 ignores value and returns the dispose handler. Any other tag
     * treats value as the picker's Uri and imports it, so the same class serves two unrelated
     * callbacks.
     */
    override fun invoke(value: Any?): Any {
        if (tag.toInt() == 6) {
            return object : DisposableEffectResult {
                override fun dispose() {
                    // Here first is read as a Ref.BooleanRef. The current image is deleted only
                    // when that flag is still false and the image differs from initialImage, so
                    // this path never deletes the image the sheet started with. The file held in
                    // last is deleted whether or not the flag is set.
                    if (!(first as Ref.BooleanRef).element && image.value != initialImage) store.delete(image.value as String?)
                    (last.value as File?)?.delete()
                }
            }
        }
        // In the picker role first must be a CoroutineScope. A null value returns at once, with no
        // launch and no state change.
        val uri = value as Uri? ?: return Unit
        (first as CoroutineScope).launch {
            // The copy runs on Dispatchers.IO so file work stays off the caller's thread. The next
            // line resumes in the launching scope's own context with the path the store returned.
            val path = withContext(Dispatchers.IO) { store.importUri(uri) }
            PickerComponents.applyNewValue(image, initialImage, store, last, path)
        }
        return Unit
    }
}

/** The camera's result: the captured file is imported (ExportFileJob), or deleted when nothing was taken. */
class ObserverBlock(
    val scope: CoroutineScope, val pending: MutableState<Any?>, val store: ImageFileStore, val image: MutableState<Any?>, val initialImage: String?, val hasImage: MutableState<Any?>, val tag: Byte,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        // The pending file is read and its state cleared in the same call, before anything is
        // launched. A later result therefore finds null there instead of the same file.
        val file = pending.value as File?
        pending.value = null
        // The camera's Boolean result and the file travel together into ExportFileJob, which
        // decides between import and delete.
        CoroutineBuilders.launch(scope, null, null,
            ExportFileJob(value as Boolean, file, store, image as MutableState<Any?>, initialImage, hasImage as MutableState<Any?>, null), 3)
        return Unit
    }
}

/** Imports a captured file into the store on the IO dispatcher: its new path. */
class CoroutineTask(val store: ImageFileStore, val file: File, completion: Continuation<*>?, val tag: Int) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any = store.importFile(file)
}

/** The notification permission's answer: the reminder is on only when granted; the flag marks a refusal. */
class ValidationBlock(val flag: MutableState<Any?>, val remindEnabled: MutableState<Any?>, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        // A grant writes true and clears flag. A refusal writes false and raises flag. Because
        // flag is value != true, any answer other than true, null included, counts as a refusal.
        remindEnabled.value = value
        flag.value = value != true
        return Unit
    }
}

/** The opacity slider's Float, handed on as a whole percent. */
class OpacityChangeBlock(val onChange: (Any?) -> Any?, val tag: Byte) : (Any?) -> Any? {
    /**
     * Math.round(Float) yields an Int, for example 59.6f becomes 60 and 59.4f becomes 59. The
     * callback only receives whole numbers.
     */
    override fun invoke(value: Any?): Any? = onChange.invoke(Math.round(value as Float))
}

/** The emoji pager's page count. */
class ItemsProvider(val pages: List<*>, val tag: Byte) : () -> Any? {
    override fun invoke(): Any = pages.size
}

/** A page dot: shows its page. */
class PageDotClick(val scope: CoroutineScope, val state: c40, val page: Int) : () -> Any? {
    override fun invoke(): Any {
        // The scroll is started in scope, not inline in the click.
        scope.launch { state.scrollToPage(page) }
        return Unit
    }
}

/** One page of the emoji picker: its emoji as chips, the selected one marked. */
class EmojiPageContent(val pages: List<*>, val selected: String?, val onSelectedChange: (Any?) -> Any?) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        // page is the pager's index into pages. Each entry of pages is itself a list of emoji
        // strings.
        Controls.flowRow(wd2.a, gf(10f, true, af(0)), { _, _, _ ->
            for (emoji in pages[page as Int] as List<*>) {
                // Marking uses string equality with selected, so a null selected marks no chip. A
                // tap hands the chip's emoji string to onSelectedChange.
                PickerComponents.SelectableChip(emoji as String, emoji == selected, { onSelectedChange.invoke(emoji) }, wd2.o(EmptyModifier, 44f), c, 0)
            }
            Unit
        }, c)
        return Unit
    }
}

/** A colour swatch's dot. */
class ColorSwatchAction(val color: Long, val selected: Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val scope = value as aa0
        scope.drawOutline(ShapeOutline(scope.size, 1000f), color)
        return Unit
    }
}

/** The add sheet's form: name, remark, emoji, colour, unit, reminder, background image and opacities, Save. */
class AddItemSheetContent(
    val dialogTitle: String, val trimmedTitle: String, val title: MutableState<Any?>, val remark: MutableState<Any?>, val emoji: MutableState<Any?>, val hasImage: MutableState<Any?>,
    val image: MutableState<Any?>, val imageOpacity: MutableState<Any?>, val pickImage: ab1, val store: ImageFileStore, val takePhoto: ab1, val pendingFile: MutableState<Any?>,
    val color: MutableState<Any?>, val colorOpacity: MutableState<Any?>, val unit: MutableState<Any?>, val context: Context, val permission: ab1, val remindEnabled: MutableState<Any?>,
    val permissionRefused: MutableState<Any?>, val amountText: MutableState<Any?>, val remindUnit: MutableState<Any?>, val onDismiss: () -> Any?, val hasTitle: Boolean,
    val initialImage: String?, val saved: Ref.BooleanRef, val onConfirm: (Any?) -> Any?, val amount: Int, val saveLabel: String,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * unitChips indexes this array by IntervalUnit ordinal. Its four entries must follow the
     * enum's declaration order, and a fifth IntervalUnit constant would index past the end.
     */
    private val unitLabels = intArrayOf(R.string.unit_day, R.string.unit_week, R.string.unit_month, R.string.unit_year)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        val typography = c.j(Typographies.local) as TypeScale
        Texts.text(dialogTitle, null, 0, typography.headlineSmall, c)
        // Fields write raw text back into their states. Trimming happens only at Save, where the
        // remark is trimmed and the name comes from trimmedTitle.
        Controls.textField(title.value as String, { title.value = it; Unit }, context.getString(R.string.field_name_label), false, null, c)
        Controls.textField(remark.value as String, { remark.value = it; Unit }, context.getString(R.string.field_remark_label), false, null, c)
        PickerComponents.EmojiPicker(emoji.value as String, { emoji.value = it; Unit }, c, 0)
        flow(c) {
            // A swatch shows as selected only when color.value equals the ItemColor entry itself.
            // Save later casts the same state to FrameStyle to take its key.
            for (each in ItemColor.values()) {
                PickerComponents.ColorSwatch(0, ComposeState.colorLong(each, c), { color.value = each; Unit }, c, each == color.value)
            }
        }
        unitChips(c, unit)
        row(c) {
            Texts.text(context.getString(R.string.field_remind_label), r21(1f, true), 0, typography.bodyLarge, c)
            // Only switching off writes remindEnabled here. Switching on just requests
            // POST_NOTIFICATIONS, and the request's answer sets the state.
            Controls.switchControl(remindEnabled.value == true, {
                if (it == true) permission.launch(android.Manifest.permission.POST_NOTIFICATIONS) else remindEnabled.value = false
                Unit
            }, c)
        }
        c.Y(if (remindEnabled.value == true) 1 else 0)
        // The amount field and reminder unit chips are shown only while the reminder is on. Their
        // states live outside this block, so hiding them keeps their values.
        if (remindEnabled.value == true) {
            Controls.textField(amountText.value as String, { amountText.value = it; Unit }, null, true, null, c)
            unitChips(c, remindUnit)
        }
        c.p(false)
        // Remove sets only hasImage, leaving the path in image. The preview then shows no image,
        // and Save sends null for the background.
        PickerComponents.BackgroundPreview(if (hasImage.value == true) image.value as String? else null, imageOpacity.value as Int, c, 0)
        flow(c) {
            Controls.textButton(context.getString(R.string.background_choose), { pickImage.launch("image/*"); Unit }, true, c)
            Controls.textButton(context.getString(R.string.background_take_photo), {
                // The capture file is created and stored in pendingFile before the camera starts.
                // The camera result is only a Boolean, so the result block reads the file back
                // from that state.
                val file = store.newCaptureFile()
                pendingFile.value = file
                takePhoto.launch(Uri.fromFile(file))
                Unit
            }, true, c)
            Controls.textButton(context.getString(R.string.background_remove), { hasImage.value = false; Unit }, hasImage.value == true, c)
        }
        PickerComponents.OpacitySlider(imageOpacity.value as Int, { imageOpacity.value = it; Unit }, c, 0)
        row(c) {
            Texts.text(context.getString(R.string.color_opacity_label), null, 0, typography.labelLarge, c)
            // The slider covers 0 to 100 and reports a Float, stored as a rounded Int. For
            // example, 14.7f is stored as 15.
            se2.a((colorOpacity.value as Int).toFloat(), { colorOpacity.value = Math.round(it as Float); Unit },
                r21(1f, true), true, dq(0f, 100f), 99, null, null, c, 0)
        }
        flow(c) {
            Controls.textButton(context.getString(R.string.action_cancel), onDismiss, true, c)
            Controls.textButton(saveLabel, {
                // saved is set before onConfirm runs, so code that checks it as the sheet goes
                // away already sees the save. The button is enabled only when hasTitle holds.
                saved.element = true
                // The reminder amount sent is the amount parameter, not amountText. The colour is
                // sent as its key.
                onConfirm.invoke(ItemFormResult(trimmedTitle, (remark.value as String).trim(), emoji.value as String, (color.value as FrameStyle).key(),
                    unit.value as PeriodUnit, remindEnabled.value == true, amount, remindUnit.value as PeriodUnit,
                    if (hasImage.value == true) image.value as String? else null, imageOpacity.value as Int, colorOpacity.value as Int))
            }, hasTitle, c)
        }
        return Unit
    }

    /**
     * content must emit between the layout call and the closing call, which is why it is passed in
     * as a lambda.
     */
    private fun row(c: UiComposer, content: () -> Unit) {
        NodeOps.layout(c, x32(8f, Gravity.CENTER_VERTICAL), wd2.a)
        content()
        c.p(true)
    }

    private fun flow(c: UiComposer, content: () -> Unit) = Controls.flowRow(wd2.a, gf(8f, true, af(0)), { _, _, _ ->
        content()
        Unit
    }, c)

    /**
     * The item unit and the reminder unit share this helper. Each chip writes its IntervalUnit
     * constant into the state it was given.
     */
    private fun unitChips(c: UiComposer, state: MutableState<Any?>) = flow(c) {
        for (each in IntervalUnit.values()) {
            PickerComponents.SelectableChip(context.getString(unitLabels[each.ordinal]), each == state.value,
                { state.value = each; Unit }, bw0.B(EmptyModifier, 12f, 0f, 0), c, 0)
        }
    }
}

/** The restart blocks: each calls its composable again with the composer it is given. */
class AddItemDialogRestart(
    val onDismiss: () -> Any?, val onConfirm: (Any?) -> Any?, val title: String?, val icon: String?, val image: String?, val style: FrameStyle?,
    val unit: PeriodUnit?, val pinned: Boolean, val amount: Int, val overdueUnit: PeriodUnit?, val overdueColor: String?,
    val warnDays: Int, val dangerDays: Int, val dialogTitle: String?, val createButton: String?, val changed: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        // Every captured argument goes back unchanged, so the restarted call sees the same inputs
        // as the first one.
        PickerComponents.AddItemDialog(onDismiss, onConfirm, title, icon, image, style, unit, pinned, amount, overdueUnit, overdueColor,
            warnDays, dangerDays, dialogTitle, createButton, first as UiComposer, oa0.U(changed or 1), defaults)
        return Unit
    }
}

class SelectableChipRestart(val changed: Int, val onClick: () -> Any?, val modifier: UiModifier, val label: String, val selected: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        PickerComponents.SelectableChip(label, selected, onClick, modifier, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}

/** Restarts OpacitySlider (made with its onChange) or BackgroundPreview (made with its path). */
class IntValueRestart private constructor(val value: Int, val changed: Int, val target: Any?, val slider: Boolean) : (Any?, Any?) -> Any? {
    /**
     * Each public constructor fixes slider. target is a function exactly when slider is true and a
     * path otherwise, and the casts in invoke rely on that pairing.
     */
    constructor(value: Int, changed: Int, onChange: (Any?) -> Any?) : this(value, changed, onChange, true)

    constructor(value: Int, changed: Int, path: String?) : this(value, changed, path, false)

    override fun invoke(first: Any?, second: Any?): Any {
        if (slider) {
            PickerComponents.OpacitySlider(value, target as (Any?) -> Any?, first as UiComposer, oa0.U(changed or 1))
        } else {
            PickerComponents.BackgroundPreview(target as String?, value, first as UiComposer, oa0.U(changed or 1))
        }
        return Unit
    }
}

class ComposableRestart(val tag: Byte, val changed: Int, val selected: Any?, val onSelectedChange: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        PickerComponents.EmojiPicker(selected as String?, onSelectedChange as (Any?) -> Any?, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}

class ColorSwatchRestart(val color: Long, val selected: Boolean, val onClick: () -> Any?, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        // ColorSwatch takes the changed value first and selected last, unlike this class's field
        // order.
        PickerComponents.ColorSwatch(oa0.U(changed or 1), color, onClick, first as UiComposer, selected)
        return Unit
    }
}
