// The home screen's composable content and restart blocks, as HomeScreenKt builds them.
package unnamed

import android.content.Context
import android.view.Gravity
import androidx.compose.runtime.MutableState
import tech.howlong.lasttime.R

/**
 * Reads the Context out of the composer through AndroidLocals.context and formats the string
 * resource with args, so a format string such as home_selected gets its count. If that local held
 * something other than a Context, the cast would throw ClassCastException.
 */
private fun string(composer: UiComposer, id: Int, vararg args: Any): String = (composer.j(AndroidLocals.context) as Context).getString(id, *args)

/**
 * Every text style on this screen, except the card's emoji, comes from here: the TypeScale the
 * composer holds under Typographies.local.
 */
private fun typography(composer: UiComposer) = composer.j(Typographies.local) as TypeScale

/** The card's elapsed-time text, in the global unit while the settings turn it on, else in the item's own unit. */
private fun elapsedLabel(item: ItemInfo, now: Long, settings: SettingsEntity, composer: UiComposer): String {
    // The global unit wins only while globalUnitEnabled is true. With it false, the item's own
    // unit is used, even when a globalUnit is stored.
    val unit = if (settings.globalUnitEnabled) settings.globalUnit else item.unit
    // The unit is carried over to ElapsedUnit by constant name, so a unit whose name has no
    // ElapsedUnit constant makes valueOf throw IllegalArgumentException. The time is counted from
    // item.lastAt up to now.
    return CommonDefaults.describeElapsed(CommonDefaults.elapsedBetween(item.lastAt, now, ElapsedUnit.valueOf(unit.name())),
        ElapsedFormatter(composer.j(AndroidLocals.context) as Context))
}

/** Tag 2: the empty screen's suggestion chips, each usable while the flag is up; tag 3: the sort menu's entries. */
class SuggestionOrSortEntries(val first: Any?, val second: Any?, val third: Any?, val tag: Byte) : (Any?, Any?, Any?) -> Any? {
    /**
     * This constructor fixes tag 3. In that case first is the callback, second is the current
     * SortMode and third is the menu's expanded state.
     */
    constructor(onSortModeChange: (Any?) -> Any?, current: SortMode, expanded: MutableState<Any?>) : this(onSortModeChange, current, expanded, 3)

    /**
     * Only composer is read. The scope and changed arguments are ignored.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        if (tag.toInt() == 2) {
            // All chips share one flag. A tap lowers it before running the callback, so further
            // taps on any chip do nothing until the flag is set back to true.
            val flag = third as MutableState<Any?>
            for (entry in first as List<*>) {
                val suggestion = entry as Suggestion
                PickerComponents.SelectableChip(suggestion.emoji + " " + string(c, suggestion.nameRes), false, {
                    // The check is against true itself, so a null or non-Boolean flag counts as
                    // lowered.
                    if (flag.value == true) {
                        flag.value = false
                        (second as (Any?) -> Any?).invoke(suggestion)
                    }
                    Unit
                }, bw0.B(EmptyModifier, 12f, 0f, 0), c, 0)
            }
        } else {
            // The labels are indexed by mode.ordinal, so they must follow SortMode's declaration
            // order. For example, ordinal 2 shows sort_name. A fourth SortMode constant would
            // throw ArrayIndexOutOfBoundsException.
            val labels = intArrayOf(R.string.sort_stalest_first, R.string.sort_freshest_first, R.string.sort_name)
            for (mode in SortMode.values()) {
                // Non-current entries get three spaces where the current one gets the check mark
                // and a space.
                val mark = if (mode == second) "\u2713 " else "   "
                // A click first hands the mode to the callback, then closes the menu by setting
                // the expanded state to false.
                Texts.text(mark + string(c, labels[mode.ordinal]), Modifiers.clickable(bw0.z(EmptyModifier, 12f), {
                    (first as (Any?) -> Any?).invoke(mode)
                    (third as MutableState<Any?>).value = false
                    Unit
                }, null, true), 0, null, c)
            }
        }
        return Unit
    }
}

/** The top bar: title, sort menu and the two actions; while selecting, the count and what can be done with them. */
class HomeTopBar(
    val selectionMode: Boolean, val selected: Set<*>, val selectionAction: (Any?) -> Any?, val exitSelection: () -> Any?, val state: HomeItemsState,
    val onSortModeChange: (Any?) -> Any?, val onPrimaryAction: () -> Any?, val onSecondaryAction: () -> Any?, val confirmDialog: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    /**
     * first is the composer. second is not read.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        val c = first as UiComposer
        NodeOps.layout(c, x32(8f, Gravity.CENTER_VERTICAL), bw0.z(wd2.a, 8f))
        // The same c.Y call comes before both branches, with 1 while selecting and 0 otherwise.
        // Both branches then reach the same c.p(false) below.
        c.Y(if (selectionMode) 1 else 0)
        if (selectionMode) {
            Controls.textButton(string(c, R.string.action_cancel), exitSelection, true, c)
            Texts.text(string(c, R.string.home_selected, selected.size), r21(1f, true), 0, typography(c).titleMedium, c)
            // selectionAction is given the string id R.string.action_duplicate, not the selected
            // set. Duplicate and Delete are both disabled while nothing is selected.
            Controls.textButton(string(c, R.string.action_duplicate), { selectionAction.invoke(R.string.action_duplicate) }, selected.isNotEmpty(), c)
            // Delete only raises confirmDialog. Nothing is deleted in this block.
            Controls.textButton(string(c, R.string.action_delete), { confirmDialog.value = true; Unit }, selected.isNotEmpty(), c)
        } else {
            Texts.text(string(c, R.string.home_title), r21(1f, true), 0, typography(c).headlineSmall, c)
            // The selector shows the sort mode held in state, and a change goes to
            // onSortModeChange.
            HomeScreenKt.sortModeSelector(state.sortMode, onSortModeChange, c, 0)
            // The secondary action opens the archived list and the primary action opens settings.
            Controls.textButton(string(c, R.string.home_archived), onSecondaryAction, true, c)
            Controls.textButton(string(c, R.string.home_settings), onPrimaryAction, true, c)
        }
        c.p(false)
        c.p(true)
        return Unit
    }
}

/** The snackbar host. */
class HomeSnackbarHost(val snackbar: qf2, val tag: Byte) : (Any?, Any?) -> Any? {
    /**
     * Neither second nor tag is read. The host only shows what snackbar holds.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        Controls.snackbarHost(snackbar, first as UiComposer)
        return Unit
    }
}

/** The add button, hidden while selecting. */
class HomeAddButton(val selectionMode: Boolean, val onAddClick: () -> Any?, val addLabel: String) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        val c = first as UiComposer
        // c.Y gets 1 while selecting, so the two states pass different values even though only one
        // of them draws anything.
        c.Y(if (selectionMode) 1 else 0)
        if (!selectionMode) {
            // The label is shown with a "+ " prefix, for example "+ Add".
            Controls.textButton("+ $addLabel", onAddClick, true, c)
        }
        c.p(false)
        return Unit
    }
}

/** The body: the reminder filter, then the item cards, or the empty screen when there are none. */
class HomeBody(
    val state: HomeItemsState, val entries: List<*>, val onItemAction: (Any?) -> Any?, val onContextAction: () -> Any?, val now: Long,
    val listState: w31, val selectionMode: Boolean, val selected: Set<*>, val onItemClick: (Any?) -> Any?, val startSelection: (Any?) -> Any?,
    val toggleSelection: (Any?) -> Any?, val onRecordAgain: (Any?) -> Any?, val highlighted: Long?, val animation: hb, val filterActive: Boolean,
    val onFilterSelected: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        NodeOps.layout(c, qr(8f, Gravity.LEFT), wd2.c)
        NodeOps.layout(c, x32(8f, Gravity.CENTER_VERTICAL), bw0.B(wd2.a, 16f, 0f, 0))
        Texts.text(string(c, R.string.home_filter_reminders), r21(1f, true), 0, typography(c).bodyMedium, c)
        Controls.switchControl(filterActive, onFilterSelected, c)
        c.p(true)
        // c.Y gets 1 for an empty list and 2 otherwise, a different value for each branch.
        c.Y(if (state.items.isEmpty()) 1 else 2)
        if (state.items.isEmpty()) {
            HomeScreenKt.emptyHomeContent(entries, onItemAction, onContextAction, EmptyModifier, c, 0)
        } else {
            Controls.startList(listState, wd2.c, 12f, c)
            for (item in state.items) {
                // Each card is preceded by c.Y with the hash of its Long id, which XORs the high
                // and low 32 bits. For example, id 5 gives 5, and two ids with the same hash pass
                // the same value.
                c.Y(item.id.hashCode())
                // With stalenessHighlight off, progress is 0. Only the card whose id equals
                // highlighted gets the animation's current value (animation.d() cast to Float),
                // and every other card gets 0. All callbacks pass item.id except record-again,
                // which passes the whole item.
                HomeScreenKt.itemCard(item, elapsedLabel(item, now, state.settings, c),
                    if (state.settings.stalenessHighlight) item.progress(now) else 0f, selectionMode, item.id in selected,
                    { startSelection.invoke(item.id) }, { onItemClick.invoke(item.id) }, { toggleSelection.invoke(item.id) },
                    { onRecordAgain.invoke(item) }, bw0.B(EmptyModifier, 16f, 0f, 0),
                    if (item.id == highlighted) animation.d() as Float else 0f, c, 0)
                c.p(false)
            }
            c.p(true)
            c.p(true)
        }
        c.p(false)
        c.p(true)
        return Unit
    }
}

/** The delete dialog's buttons and text. */
class DeleteConfirmButton(val confirm: (Any?) -> Any?, val selected: Set<*>, val dialog: MutableState<Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        val c = first as UiComposer
        // confirm receives the set held in this block. The dialog is closed only after confirm
        // returns, so it stays open if confirm throws.
        Controls.textButton(string(c, R.string.action_delete), { confirm.invoke(selected); dialog.value = false; Unit }, true, c)
        return Unit
    }
}

class DeleteCancelButton(val dialog: MutableState<Any?>, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        val c = first as UiComposer
        // Cancel only lowers the dialog flag. The selection is left as it is.
        Controls.textButton(string(c, R.string.action_cancel), { dialog.value = false; Unit }, true, c)
        return Unit
    }
}

class DeleteDialogText(val selected: Set<*>, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        val c = first as UiComposer
        // The message is formatted with the number of selected items.
        Texts.text(string(c, R.string.home_delete_message, selected.size), null, 0, typography(c).bodyMedium, c)
        return Unit
    }
}

/** A card's content: background image, colour tint and highlight under the emoji, name, elapsed text and action. */
class ItemCardContent(
    val hasImage: Boolean, val image: LoadedImage?, val item: ItemInfo, val baseColor: Long, val highlight: Float, val shape: q32,
    val selectionMode: Boolean, val selected: Boolean, val onToggleSelected: () -> Any?, val containerColor: Long, val onAction: () -> Any?,
    val label: String,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        // The palette is read from the composer and used for the highlight colour and the label
        // colour.
        val palette = c.j(ColorPalettes.local) as ColorPalette
        NodeOps.layout(c, fc1(Gravity.CENTER_VERTICAL), wd2.a)
        // The image branch depends on image being non-null. hasImage is not read here.
        c.Y(if (image != null) 1 else 0)
        if (image != null) {
            // Opacity is stored as a percentage. For example, 40 becomes 0.4f, and dividing by
            // 100f avoids integer division to 0.
            ImageViews.image(image, wd2.c, item.backgroundOpacity / 100f, c, 0)
        }
        c.p(false)
        // colorOpacity sets the alpha of containerColor. For example, 75 gives 0.75. baseColor is
        // not read.
        val tint = PackedColor.withAlpha(item.colorOpacity / 100f, containerColor)
        // highlight is halved before it goes to gz0.C with the tint and palette.primary, so a
        // highlight of 1 arrives as 0.5.
        NodeOps.layout(c, x32(12f, Gravity.CENTER_VERTICAL), bw0.z(bw0.h(wd2.a, gz0.C(tint, palette.primary, highlight * 0.5f), shape), 16f))
        Texts.text(item.emoji, null, 0, pw2.DEFAULT.headlineSmall, c)
        NodeOps.layout(c, qr(2f, Gravity.LEFT), r21(1f, true))
        Texts.text(item.name, null, 0, typography(c).titleMedium, c)
        // The elapsed label is drawn in the palette's onSurfaceVariant colour, set apart from the
        // name.
        Texts.text(label, null, palette.onSurfaceVariant, typography(c).bodyMedium, c)
        c.p(true)
        // While selecting, the card shows a switch bound to selected. Otherwise it shows the
        // record button that runs onAction.
        c.Y(if (selectionMode) 1 else 0)
        if (selectionMode) {
            Controls.switchControl(selected, { onToggleSelected.invoke() }, c)
        } else {
            Controls.textButton(string(c, R.string.action_record), onAction, true, c)
        }
        c.p(false)
        c.p(true)
        c.p(true)
        return Unit
    }
}

/** The restart blocks: each calls its composable again with the composer it is given. */
class EmptyHomeContentRestart(val items: List<*>, val onItemSelected: (Any?) -> Any?, val onActionClick: () -> Any?, val modifier: UiModifier, val changed: Int) : (Any?, Any?) -> Any? {
    /**
     * Each restart block passes changed with bit 0 set through oa0.U. second is never read.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        HomeScreenKt.emptyHomeContent(items, onItemSelected, onActionClick, modifier, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}

class HomeScreenRestart(val onItemClick: (Any?) -> Any?, val onPrimaryAction: () -> Any?, val onSecondaryAction: () -> Any?, val model: HomeViewModel?, val changed: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        // model is passed on as it is, and may be null.
        HomeScreenKt.homeScreen(onItemClick, onPrimaryAction, onSecondaryAction, model, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}

class HomeContentRestart(
    val state: HomeItemsState, val entries: List<*>, val now: Long, val snackbar: qf2, val listState: w31, val highlighted: Long?,
    val counter: Int, val addLabel: String, val onAddClick: () -> Any?, val onItemClick: (Any?) -> Any?, val onPrimaryAction: () -> Any?,
    val onSecondaryAction: () -> Any?, val onSortModeChange: (Any?) -> Any?, val filterActive: Boolean, val onFilterSelected: (Any?) -> Any?,
    val selectionMode: Boolean, val selected: Set<*>, val onStartSelection: (Any?) -> Any?, val onToggleSelection: (Any?) -> Any?,
    val onExitSelection: () -> Any?, val onConfirmSelection: (Any?) -> Any?, val onSelectionAction: (Any?) -> Any?, val onRecordAgain: (Any?) -> Any?,
    val onItemAction: (Any?) -> Any?, val onContextAction: () -> Any?, val changed: Int, val changed1: Int, val changed2: Int, val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        // Only changed gets bit 0 set. changed1 and changed2 go through oa0.U unaltered, and
        // defaults is passed as it is.
        HomeScreenKt.homeContent(state, entries, now, snackbar, listState, highlighted, counter, addLabel, onAddClick, onItemClick,
            onPrimaryAction, onSecondaryAction, onSortModeChange, filterActive, onFilterSelected, selectionMode, selected,
            onStartSelection, onToggleSelection, onExitSelection, onConfirmSelection, onSelectionAction, onRecordAgain, onItemAction,
            onContextAction, first as UiComposer, oa0.U(changed or 1), oa0.U(changed1), oa0.U(changed2), defaults)
        return Unit
    }
}

class ItemCardRestart(
    val item: ItemInfo, val label: String, val progress: Float, val selectionMode: Boolean, val selected: Boolean,
    val onLongClick: () -> Any?, val onClick: () -> Any?, val onToggleSelected: () -> Any?, val onAction: () -> Any?, val modifier: UiModifier, val highlight: Float,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        HomeScreenKt.itemCard(item, label, progress, selectionMode, selected, onLongClick, onClick, onToggleSelected, onAction,
            modifier, highlight, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}

class SortModeSelectorRestart(val tag: Byte, val changed: Int, val sortMode: Any?, val onSortModeChange: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        // The untyped fields are cast back to SortMode and to the callback. tag is not read.
        HomeScreenKt.sortModeSelector(sortMode as SortMode, onSortModeChange as (Any?) -> Any?, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}
