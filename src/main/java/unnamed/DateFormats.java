/*
 * Builds the Compose screen for viewing and editing one tracked item, its smaller building blocks,
 * and a helper that formats epoch milliseconds as local date-time text. RecordScreen gets or
 * receives an ItemViewModel and collects its state flow. It keeps a pending record and a clock
 * holder, binds view-model methods as callbacks and hands everything to ItemEditScreen.
 * ItemEditScreen paints a background and a scaffold, then opens dialogs driven by remembered
 * flags. Each composable opens a restart group, compares its arguments with the previous pass to
 * build dirty bits, skips its body when nothing changed, and registers an update block so it can
 * be recomposed alone with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotLongStateKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import tech.howlong.lasttime.R;

/**
 * Holds only static members: one shared formatter, the screen composables and the formatting
 * helper; being abstract, it cannot be instantiated directly.
 */
public abstract class DateFormats {
    /**
     * Built once when the class loads, using the default locale at that moment; later locale
     * changes do not reach it. Month and day print without padding and hours use two-digit 24-hour
     * form, so month 3, day 5 at 9:07 ends in /3/5 09:07.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M/d HH:mm", Locale.getDefault());

    /**
     * Draws a full-width surface whose content lambda receives the form state, the string, the
     * item's parsed colour and both actions. Dirty bits use three bits per parameter. Within each
     * slot the middle bit (4, 32, 256) means changed and the low bit (2, 16, 128) means unchanged,
     * starting at bit 1 for the first parameter.
     */
    public static final void ItemScreenHeader(ItemFormState itemFormState, String str, Function0 onPrimaryAction, Function0 onSecondaryAction, UiComposer composer, int changed) {
        composer.startRestartGroup(1506258944);
        int dirty = (composer.changedInstance(itemFormState) ? 4 : 2) | changed | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(onPrimaryAction) ? 256 : 128);
        // 0x493 keeps bit 0 and the unchanged bit of each checked slot, and 0x492 is exactly those
        // unchanged bits, so the body is skipped only when bit 0 is clear and none of them
        // changed; one changed argument forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String colorHex = itemFormState.colorHex;
            // The colour is reparsed from the hex string on every execution, so the header follows
            // edits to colorHex without keeping extra state.
            long color = ComposeState.colorLong(ColorParser.parse(colorHex), composer);
            LayoutBuilder.surface(FillModifiers.fillWidth, null, null, null, ComposableLambdas.rememberLambda(621482574, new ItemScreenHeaderContent(itemFormState, str, color, onPrimaryAction, onSecondaryAction), composer), composer, 196614, 30);
        } else {
            // Nothing changed, so the output this group produced last time is kept as it is.
            composer.skipToGroupEnd();
        }
        // The update block stores the original arguments and changed flags so this group can be
        // recomposed on its own; a null scope means there is nothing to register.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemScreenHeaderUpdate(itemFormState, str, onPrimaryAction, onSecondaryAction, changed, (byte) 2);
        }
    }

    /**
     * Shows a date field inside a full-width surface, using a zone and a ZoneFormatter kept across
     * recompositions. Only dateFieldValue is compared. If it is unchanged (2) and bit 0 of changed
     * is clear, dirty & 3 equals 2 and the body is skipped. If it changed (4), dirty & 3 becomes 0
     * and the body runs.
     */
    public static final void ZoneAwareDateField(DateFieldValue dateFieldValue, UiComposer composer, int changed) {
        composer.startRestartGroup(-812469222);
        int dirty = (composer.changed(dateFieldValue) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The system zone is read only on the first composition and then remembered, so a zone
            // change while this group stays composed is not picked up here.
            Object zoneValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zoneValue == empty) {
                zoneValue = ZoneId.systemDefault();
                composer.updateRememberedValue(zoneValue);
            }
            ZoneId zoneId = (ZoneId) zoneValue;
            Context context = (Context) composer.consume(AndroidLocals.context);
            boolean contextChanged = composer.changed(context);
            // rememberedValue calls are positional: each one reads the next slot. The zone must
            // therefore be read before the formatter on every pass, and adding or reordering
            // remember steps would shift which value each call returns.
            Object formatterValue = composer.rememberedValue();
            // The formatter is rebuilt whenever the consumed Context differs from the previous
            // pass, and is otherwise reused.
            if (contextChanged || formatterValue == empty) {
                formatterValue = new ZoneFormatter(context);
                composer.updateRememberedValue(formatterValue);
            }
            ZoneFormatter zoneFormatter = (ZoneFormatter) formatterValue;
            // Value, formatter and zone are captured together in the content block; the zone
            // passed is the remembered one, not a fresh system lookup.
            LayoutBuilder.surface(FillModifiers.fillWidth, null, null, null, ComposableLambdas.rememberLambda(1046835944, new ContentBlock(dateFieldValue, zoneFormatter, zoneId, (byte) 3), composer), composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ZoneAwareDateFieldUpdate(dateFieldValue, changed, (byte) 12);
        }
    }

    /**
     * Lays out one item's screen. It draws a background from the item's image or tinted colour,
     * then a transparent scaffold with three content lambdas, then up to five dialogs, each shown
     * only while its remembered state is set. Dismiss lambdas clear the state that opened them.
     * Eleven parameters need more than one int of three-bit slots, so the last one,
     * onDeleteOccurrence, is tracked in changed1 and dirty1.
     */
    public static final void ItemEditScreen(ItemFormState itemFormState, long nowMillis, PendingRecord pendingRecord, Function0 onBack, Function0 onRecordAgain, Function2 onBackfill, Function1 onEditItem, Function1 onSetArchived, Function0 onDeleteItem, ItemAction onEditOccurrence, Function1 onDeleteOccurrence, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(95795960);
        // Bit flags telling which parameters changed since the last composition.
        int dirty;
        // A slot is compared only when the caller left it at zero. If the caller already supplied
        // an answer (changed & 6 nonzero), those bits are taken as they are and no comparison
        // runs.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(itemFormState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // nowMillis is a primitive long, so it is compared with changedLong instead of the
            // object overload.
            dirty |= composer.changedLong(nowMillis) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(pendingRecord) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRecordAgain) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBackfill) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onEditItem) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSetArchived) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDeleteItem) ? 67108864 : 33554432;
        }
        // onEditOccurrence occupies bits 28-30: 536870912 (bit 29) marks it changed and 268435456
        // (bit 28) unchanged. With ten slots plus bit 0 the int is full, so the next parameter
        // moves to dirty1.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onEditOccurrence) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onDeleteOccurrence) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 0x12492493 keeps bit 0 and the unchanged bit of all ten slots, and equals 0x12492492
        // only when every slot is unchanged and bit 0 is clear. The body is skipped only if that
        // holds and dirty1's low bits also show onDeleteOccurrence unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Five states are remembered in this fixed order. The edit, backfill and delete flags
            // start false, then the occurrence being edited and the one being deleted start null.
            // The order must stay the same on every pass because each rememberedValue call reads
            // the next slot.
            Object showEditValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (showEditValue == empty) {
                showEditValue = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showEditValue);
            }
            MutableState showEditDialog = (MutableState) showEditValue;
            Object showBackfillValue = composer.rememberedValue();
            if (showBackfillValue == empty) {
                showBackfillValue = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showBackfillValue);
            }
            MutableState showBackfillDialog = (MutableState) showBackfillValue;
            Object showDeleteValue = composer.rememberedValue();
            if (showDeleteValue == empty) {
                showDeleteValue = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showDeleteValue);
            }
            MutableState showDeleteDialog = (MutableState) showDeleteValue;
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                editingValue = ComposeState.mutableStateOf(null);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editingOccurrence = (MutableState) editingValue;
            Object deletingValue = composer.rememberedValue();
            if (deletingValue == empty) {
                deletingValue = ComposeState.mutableStateOf(null);
                composer.updateRememberedValue(deletingValue);
            }
            MutableState deletingOccurrence = (MutableState) deletingValue;
            String imageUri = itemFormState.imageUri;
            String colorHex = itemFormState.colorHex;
            int amount = itemFormState.amount;
            // Loads the item's image with a size argument of 480. The result may be null, and the
            // background then falls through to the colour branch below.
            LoadedImage rememberImage = ImageLoader.rememberImage(480, composer, imageUri);
            FillModifier fillSize = FillModifiers.fillSize;
            BoxMeasure boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts, because the setters below write them into it.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutBuilder.materializeModifier(composer, fillSize);
            NodeFactory factory = NodeOps.constructor;
            // A box node is created on first insertion and reused afterwards. Its measure policy,
            // locals, key hash and modifier are then written in that order, and endGroup(true)
            // near the end of the body closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
            NodeUpdater.runCheck(composer, NodeOps.applyCheck);
            NodeUpdater.set(NodeOps.setModifier, composer, materialized);
            String currentImageUri = itemFormState.imageUri;
            // Three branches each have their own replace-group key so their content never shares
            // slots. The image is used when a URI is set and the image loaded; otherwise a tinted
            // box is drawn when amount is positive; otherwise the group is empty.
            if (currentImageUri != null && rememberImage != null) {
                composer.startReplaceGroup(-423082501);
                // percent is scaled to a fraction, so 40 becomes 0.4F.
                ImageViews.image(rememberImage, fillSize, itemFormState.percent / 100.0F, composer, 25008);
                composer.endGroup(false);
            } else if (amount > 0) {
                composer.startReplaceGroup(-422771447);
                // amount doubles as the alpha of the item colour, so amount 25 tints the whole box
                // at 0.25. An amount of 0 or less never reaches this branch.
                BoxLayouts.box(ModifierExt.background(fillSize, Colors.withAlpha(amount / 100.0F, ComposeState.colorLong(ColorParser.parse(colorHex), composer)), Shapes.rectangle), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-422437980);
                composer.endGroup(false);
            }
            // The scaffold container is transparent, so the image or tint drawn first shows
            // through behind it.
            long containerColor = Colors.transparent;
            // The first lambda receives back navigation, the form, the archive action and the edit
            // and delete flags. The last lambda receives the record action, the time, the backfill
            // flag and both occurrence holders. These are the same state objects read below, so a
            // write from inside those bodies opens the matching dialog.
            Scaffolds.scaffold(null, ComposableLambdas.rememberLambda(-677822782, new ItemDialogBody(onBack, itemFormState, onSetArchived, showEditDialog, showDeleteDialog), composer), null,
                    ComposableLambdas.rememberLambda(-461782460, new PendingRecordBody(pendingRecord, (byte) 1), composer), null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(1889265357, new ItemDrawerBody(itemFormState, onRecordAgain, nowMillis, showBackfillDialog, editingOccurrence, deletingOccurrence, (byte) 0), composer), composer,
                    806882352, 437);
            if ((Boolean) showEditDialog.getValue()) {
                composer.startReplaceGroup(-418530926);
                String name = itemFormState.name;
                String note = itemFormState.note;
                String tag = itemFormState.tag;
                ItemColor color = ColorParser.parse(colorHex);
                String dialogImageUri = itemFormState.imageUri;
                int percent = itemFormState.percent;
                int dialogAmount = itemFormState.amount;
                IntervalUnit intervalUnit = itemFormState.unit;
                boolean remindEnabled = itemFormState.remindEnabled;
                Integer everyN = itemFormState.everyN;
                // Fallbacks for items without a period: every 6 when everyN is null, and MONTH
                // when periodUnit is null.
                int intValue = everyN != null ? everyN.intValue() : 6;
                IntervalUnit periodUnit = itemFormState.periodUnit;
                IntervalUnit intervalUnit2 = periodUnit == null ? IntervalUnit.MONTH : periodUnit;
                String stringResource = StringResources.string(R.string.edit_item_title, composer);
                String stringResource2 = StringResources.string(R.string.action_save, composer);
                // Dismiss lambdas are remembered without keys because they capture only the state
                // object, which is created once on the first pass and never replaced.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetter(showEditDialog, (byte) 24);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // 0x380000 isolates onEditItem's slot (bits 19-21). It equals 1048576 (bit 20)
                // only when that callback changed, and the save lambda is then rebuilt around the
                // new callback.
                boolean editChanged = (dirtyAll & 0x380000) == 1048576;
                Object saveValue = composer.rememberedValue();
                if (editChanged || saveValue == empty) {
                    saveValue = new ItemEditSave(onEditItem, showEditDialog, (byte) 0);
                    composer.updateRememberedValue(saveValue);
                }
                PickerComponents.AddItemDialog(onDismiss, (Function1) saveValue, name, note, tag, color, intervalUnit, remindEnabled, intValue, intervalUnit2, dialogImageUri, percent, dialogAmount, stringResource, stringResource2, composer, 6, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-417615868);
                composer.endGroup(false);
            }
            if ((Boolean) showBackfillDialog.getValue()) {
                composer.startReplaceGroup(-417578234);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetter(showBackfillDialog, (byte) 26);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // Same check for onBackfill in bits 16-18, where 131072 (bit 17) means changed.
                boolean backfillChanged = (dirtyAll & 0x70000) == 131072;
                Object confirmValue = composer.rememberedValue();
                if (backfillChanged || confirmValue == empty) {
                    confirmValue = new CallbackBlock(onBackfill, showBackfillDialog, (byte) 11);
                    composer.updateRememberedValue(confirmValue);
                }
                // dirtyAll >> 3 & 0xe moves nowMillis's bits (4-6) into the picker's first slot
                // (1-3), so the picker can reuse this comparison; 0x30 sets the bits of its second
                // slot. No initial time, label or title is passed, unlike the occurrence picker
                // below.
                DatePickers.datePicker(nowMillis, onDismiss, (Function2) confirmValue, null, null, null, composer, dirtyAll >> 3 & 0xe | 0x30, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-417303388);
                composer.endGroup(false);
            }
            // A non-null occurrence opens the edit picker. The two group keys differ by one, so
            // switching between null and non-null replaces the content instead of reusing it.
            Occurrence occurrence = (Occurrence) editingOccurrence.getValue();
            if (occurrence == null) {
                composer.startReplaceGroup(-417263926);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-417263925);
                long epochMillis = occurrence.epochMillis;
                String label = occurrence.label;
                String stringResource3 = StringResources.string(R.string.edit_occurrence_title, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetter(editingOccurrence, (byte) 27);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The confirm lambda is rebuilt when onEditOccurrence changed (bit 29 of its slot)
                // or the occurrence differs from last pass, so it is always built around the
                // current callback and occurrence.
                boolean occurrenceChanged = (dirtyAll & 0x70000000) == 536870912 | composer.changed(occurrence);
                Object confirmValue = composer.rememberedValue();
                if (occurrenceChanged || confirmValue == empty) {
                    confirmValue = new UpdateBlock(onEditOccurrence, occurrence, editingOccurrence, (byte) 9);
                    composer.updateRememberedValue(confirmValue);
                }
                // The picker starts from the occurrence's own time and label and uses the
                // edit-occurrence title; the flag arithmetic is the same as for the backfill
                // picker.
                DatePickers.datePicker(nowMillis, onDismiss, (Function2) confirmValue, epochMillis, label, stringResource3, composer, dirtyAll >> 3 & 0xe | 0x30, 0);
                composer.endGroup(false);
            }
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(-416769475);
                String stringResource4 = StringResources.string(R.string.dialog_delete_item_title, composer);
                // The message is a formatted resource with the item name as its only argument.
                String stringResource5 = StringResources.formatted(R.string.dialog_delete_item_message, new Object[]{itemFormState.name}, composer);
                String stringResource6 = StringResources.string(R.string.action_delete, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetter(showDeleteDialog, (byte) 28);
                    composer.updateRememberedValue(dismissValue);
                }
                // dirtyAll >> 15 & 0x1c00 moves onDeleteItem's bits (25-27) into the dialog's
                // fourth slot (10-12), and 0x6000 sets the bits of the fifth slot, which holds the
                // remembered dismiss lambda.
                Dialogs.confirmDialog(stringResource4, stringResource5, stringResource6, onDeleteItem, (Function0) dismissValue, composer, dirtyAll >> 15 & 0x1c00 | 0x6000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-416424476);
                composer.endGroup(false);
            }
            Occurrence occurrence2 = (Occurrence) deletingOccurrence.getValue();
            if (occurrence2 == null) {
                composer.startReplaceGroup(-416387277);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-416387276);
                String stringResource7 = StringResources.string(R.string.dialog_delete_occurrence_title, composer);
                // The occurrence's time, formatted with the shared pattern, serves as the dialog
                // body.
                String formatEpochMillis = formatEpochMillis(occurrence2.epochMillis);
                String stringResource8 = StringResources.string(R.string.action_delete, composer);
                // dirty1 & 0xe equal to 4 means onDeleteOccurrence changed. Either that or a
                // different occurrence rebuilds the confirm action.
                boolean deleteChanged = (dirty1 & 0xe) == 4 | composer.changed(occurrence2);
                Object confirmValue = composer.rememberedValue();
                if (deleteChanged || confirmValue == empty) {
                    confirmValue = new OccurrenceDeleteAction(onDeleteOccurrence, occurrence2, (byte) 21);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetter(deletingOccurrence, (byte) 23);
                    composer.updateRememberedValue(dismissValue);
                }
                // 24576 is 0x6000, so only the dismiss slot's bits are set; the remembered
                // onConfirm is left for the dialog to compare itself.
                Dialogs.confirmDialog(stringResource7, formatEpochMillis, stringResource8, onConfirm, (Function0) dismissValue, composer, 24576);
                composer.endGroup(false);
            }
            // Closes the box node that holds the background, the scaffold and the dialogs.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Both changed ints are captured so a standalone recomposition rebuilds the same dirty
            // bits for all eleven parameters.
            scope.updateBlock = new ItemEditScreenUpdate(itemFormState, nowMillis, pendingRecord, onBack, onRecordAgain, onBackfill, onEditItem, onSetArchived, onDeleteItem, onEditOccurrence, onDeleteOccurrence, changed, changed1);
        }
    }

    /**
     * Entry point for the item screen. It supplies a view model when none is given, collects its
     * state and starts three effects, then shows either a loading scaffold or ItemEditScreen. The
     * forced 0x10 marks itemViewModel's slot unchanged, so only onBack is compared: (dirty & 0x13)
     * equals 18 exactly when onBack is unchanged and bit 0 is clear.
     */
    public static final void RecordScreen(Function0 onBack, ItemViewModel itemViewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(81621645);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        ItemViewModel viewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyDefaults;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed view model is reused. Both branches clear bits 4-6, so no
            // later code reads itemViewModel's slot.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x70;
                viewModel = itemViewModel;
            } else {
                // Default view model taken from the surrounding view model store owner.
                ModelFactory factory = ItemViewModel.factory;
                ModelStoreOwner owner = LocalModelStoreOwner.current(composer);
                // Without a store owner no view model can be resolved, so the missing owner is
                // reported and the method returns early.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelExtras extras = ModelExtrasUtil.defaultExtras(owner);
                // The view model is resolved through the owner, using ItemViewModel's factory and
                // the owner's default extras.
                viewModel = (ItemViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(ItemViewModel.class), owner, factory, extras, composer);
                dirtyDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Converts the view model's state flow into a state; reads of it below tie this group
            // to each new ItemFormState.
            MutableState collectAsState = FlowStates.collect(viewModel.stateFlow, composer);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // A single PendingRecord is kept for as long as this group stays composed and is
                // shared by the record effect and the screen.
                rememberedValue = new PendingRecord();
                composer.updateRememberedValue(rememberedValue);
            }
            PendingRecord pendingRecord = (PendingRecord) rememberedValue;
            String stringResource = StringResources.string(R.string.snackbar_recorded, composer);
            String stringResource2 = StringResources.string(R.string.action_undo, composer);
            // The record effect's lambda is rebuilt when the view model, either snackbar string,
            // or onBack changed; backChangedBits equal to 4 is onBack's changed bit.
            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(stringResource) | composer.changed(stringResource2);
            int backChangedBits = dirtyDefaults & 0xe;
            boolean recordEffectChanged = inputsChanged | backChangedBits == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (recordEffectChanged || rememberedValue2 == empty) {
                RecordEffect recordEffect = new RecordEffect(viewModel, pendingRecord, stringResource, stringResource2, onBack, null, (byte) 4);
                composer.updateRememberedValue(recordEffect);
                rememberedValue2 = recordEffect;
            }
            Function2 recordEffectBlock = (Function2) rememberedValue2;
            Unit unit = Unit.INSTANCE;
            SuspendHelper.launchEffect(recordEffectBlock, composer, unit);
            Object timeValue = composer.rememberedValue();
            if (timeValue == empty) {
                // The clock starts at the wall-clock time of the first composition. TimeUpdate
                // receives the holder, and the screen reads its long value below as nowMillis.
                long currentTimeMillis = System.currentTimeMillis();
                MutableLongState timeHolder = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                composer.updateRememberedValue(timeHolder);
                timeValue = timeHolder;
            }
            MutableLongState timeHolder2 = (MutableLongState) timeValue;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new TimeUpdate(timeHolder2, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            SuspendHelper.launchEffect((Function2) rememberedValue3, composer, unit);
            // readyFlag from the current state is the key for the third effect. Its body receives
            // onBack and the collected state and is rebuilt when the state object or onBack
            // changes.
            Boolean readyFlag = ((ItemFormState) collectAsState.getValue()).readyFlag;
            boolean readyEffectChanged = composer.changed(collectAsState) | backChangedBits == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (readyEffectChanged || rememberedValue4 == empty) {
                rememberedValue4 = new RecordEffectBody(onBack, collectAsState, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            SuspendHelper.launchEffect((Function2) rememberedValue4, composer, readyFlag);
            // While the state reports loading, only a bare scaffold with the shared loading
            // content is shown, and none of the callbacks below are built.
            if (((ItemFormState) collectAsState.getValue()).loading) {
                composer.startReplaceGroup(1129030913);
                Scaffolds.scaffold(null, null, null, null, null, 0, 0L, 0L, null, ScreenSingletons.loadingContent, composer, 805306368, 511);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1129033739);
                ItemFormState itemFormState = (ItemFormState) collectAsState.getValue();
                long time = timeHolder2.getLongValue();
                // Each callback below is a bound reference to one view-model method, named with
                // its JVM descriptor; backfill(JLjava/lang/String;)V, for example, takes a long
                // and a String and returns nothing. Each is rebuilt only when the view model
                // instance changes.
                boolean recordAgainChanged = composer.changedInstance(viewModel);
                Object rememberedValue5 = composer.rememberedValue();
                if (recordAgainChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new NoArgMethodRef(0, viewModel, ItemViewModel.class, "recordAgain", "recordAgain()V", 0, (byte) 4);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 onRecordAgain = (Function0) rememberedValue5;
                boolean backfillChanged = composer.changedInstance(viewModel);
                Object rememberedValue6 = composer.rememberedValue();
                if (backfillChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new TwoArgMethodRef(2, viewModel, ItemViewModel.class, "backfill", "backfill(JLjava/lang/String;)V", 0, (byte) 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function2 onBackfill = (Function2) rememberedValue6;
                boolean editItemChanged = composer.changedInstance(viewModel);
                Object rememberedValue7 = composer.rememberedValue();
                if (editItemChanged || rememberedValue7 == empty) {
                    rememberedValue7 = new OneArgMethodRef(1, viewModel, ItemViewModel.class, "editItem",
                            "editItem(Ltech/howlong/lasttime/feature/home/ItemFormResult;)V", 0, (byte) 8);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function1 onEditItem = (Function1) rememberedValue7;
                boolean setArchivedChanged = composer.changedInstance(viewModel);
                Object rememberedValue8 = composer.rememberedValue();
                if (setArchivedChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new OneArgMethodRef(1, viewModel, ItemViewModel.class, "setArchived", "setArchived(Z)V", 0, (byte) 9);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function1 onSetArchived = (Function1) rememberedValue8;
                boolean deleteItemChanged = composer.changedInstance(viewModel);
                Object rememberedValue9 = composer.rememberedValue();
                if (deleteItemChanged || rememberedValue9 == empty) {
                    rememberedValue9 = new NoArgMethodRef(0, viewModel, ItemViewModel.class, "deleteItem", "deleteItem()V", 0, (byte) 5);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 onDeleteItem = (Function0) rememberedValue9;
                boolean editOccurrenceChanged = composer.changedInstance(viewModel);
                Object rememberedValue10 = composer.rememberedValue();
                if (editOccurrenceChanged || rememberedValue10 == empty) {
                    // Editing an occurrence goes through an ItemAction binding over the view model
                    // rather than a plain method reference.
                    rememberedValue10 = new ItemActionBinding(viewModel, (byte) 6);
                    composer.updateRememberedValue(rememberedValue10);
                }
                ItemAction onEditOccurrence = (ItemAction) rememberedValue10;
                boolean deleteOccurrenceChanged = composer.changedInstance(viewModel);
                Object rememberedValue11 = composer.rememberedValue();
                if (deleteOccurrenceChanged || rememberedValue11 == empty) {
                    rememberedValue11 = new OneArgMethodRef(1, viewModel, ItemViewModel.class, "deleteOccurrence", "deleteOccurrence(J)V", 0, (byte) 7);
                    composer.updateRememberedValue(rememberedValue11);
                }
                // dirtyDefaults << 9 & 0x1c00 carries onBack's bits (1-3) into ItemEditScreen's
                // fourth slot (10-12). 0x180 sets the bits of the pendingRecord slot, which holds
                // the same remembered object on every pass.
                ItemEditScreen(itemFormState, time, pendingRecord, onBack, onRecordAgain, onBackfill, onEditItem, onSetArchived, onDeleteItem, onEditOccurrence, (Function1) rememberedValue11, composer, dirtyDefaults << 9 & 0x1c00 | 0x180, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // On a skip the previously passed view model is kept, so the restart block below
            // captures it.
            viewModel = itemViewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block records changed, onBack and the resolved view model, so a
            // standalone recomposition receives that instance as itemViewModel.
            scope.updateBlock = new CallbackBlock((byte) 10, changed, onBack, viewModel);
        }
    }

    /**
     * Shows a menu icon button that opens a dropdown, whose content receives both actions, checked
     * and the expanded flag. checked is compared with changedBoolean and onPrimaryAction by
     * instance. 0x93 keeps bit 0 and both unchanged bits, and 146 means both unchanged with bit 0
     * clear.
     */
    public static final void ToggleableContent(boolean checked, Function0 onPrimaryAction, Function0 onSecondaryAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-1748983189);
        int dirty = changed | (composer.changedBoolean(checked) ? 4 : 2) | (composer.changedInstance(onPrimaryAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The expanded flag starts false. The open and close setters are remembered after it
            // and capture the same state object.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            BoxMeasure boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutBuilder.materializeModifier(composer, Modifiers.none);
            NodeFactory factory = NodeOps.constructor;
            // The box node wraps the button and the dropdown; endGroup(true) at the end of the
            // body closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
            NodeUpdater.runCheck(composer, NodeOps.applyCheck);
            NodeUpdater.set(NodeOps.setModifier, composer, materialized);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new StateSetter(expanded, (byte) 18);
                composer.updateRememberedValue(openValue);
            }
            LayoutBuilder.iconButton((Function0) openValue, null, false, null, null, null, ScreenSingletons.menuIcon, composer, 805306374, 510);
            // The dropdown's visibility is read from the flag on each pass, so a write by either
            // setter recomposes this part.
            boolean booleanValue = (Boolean) expanded.getValue();
            Object closeValue = composer.rememberedValue();
            if (closeValue == empty) {
                closeValue = new StateSetter(expanded, (byte) 19);
                composer.updateRememberedValue(closeValue);
            }
            Menus.dropdown(booleanValue, (Function0) closeValue, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(2140288854, new ToggleContentBody(onPrimaryAction, onSecondaryAction, checked, expanded), composer), composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleableContentUpdate(checked, onPrimaryAction, onSecondaryAction, changed, (byte) 0);
        }
    }

    /**
     * Renders one occurrence as a row. A weighted column holds the formatted time and an optional
     * label, followed by a box with a menu button whose dropdown receives onEdit, onDelete and the
     * expanded flag.
     */
    public static final void OccurrenceRow(Occurrence occurrence, Function0 onEdit, Function0 onDelete, UiComposer composer, int changed) {
        composer.startRestartGroup(591938590);
        // Occurrence is compared by value with changed, while the two callbacks are compared by
        // instance.
        int dirty = changed | (composer.changed(occurrence) ? 4 : 2) | (composer.changedInstance(onEdit) ? 32 : 16) | (composer.changedInstance(onDelete) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier rowModifier = ModifierExt.padding(FillModifiers.fillWidth, 0.0F, 8.0F, 1);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.policy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutBuilder.materializeModifier(composer, rowModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeCheck applyCheck = NodeOps.applyCheck;
            NodeUpdater.runCheck(composer, applyCheck);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Weight 1 with fill true lets the text column take the width left over after the menu
            // box.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            UiModifier columnModifier = LayoutBuilder.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            // The column reuses the row's factory and setters; setKeyHashAndCheck combines the key
            // hash write and the applied check that the row did in two calls.
            NodeHelpers.setKeyHashAndCheck(columnKeyHash, composer, setKeyHash, composer, applyCheck);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String formatEpochMillis = formatEpochMillis(occurrence.epochMillis);
            ProvidableCompositionLocal typographyLocal = Typographies.local;
            Texts.text(formatEpochMillis, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyLocal)).bodyLarge, composer, 0, 0, 131070);
            String label = occurrence.label;
            // An empty label is turned into null, so both missing and zero-length labels skip the
            // second line; a label of only spaces has length and is still shown.
            if (label == null || label.length() <= 0) {
                label = null;
            }
            if (label == null) {
                composer.startReplaceGroup(1540415565);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1540415566);
                TextStyling bodyMedium = ((TypeScale) composer.consume(typographyLocal)).bodyMedium;
                // The label line uses bodyMedium in the palette's onSurfaceVariant colour, below
                // the bodyLarge time.
                Texts.text(label, null, ((ColorPalette) composer.consume(ColorPalettes.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // Closes the column node; the box that follows becomes the row's second child.
            composer.endGroup(true);
            BoxMeasure boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            UiModifier boxModifier = LayoutBuilder.materializeModifier(composer, Modifiers.none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeHelpers.setKeyHashAndCheck(boxKeyHash, composer, setKeyHash, composer, applyCheck);
            NodeUpdater.set(setModifier, composer, boxModifier);
            // The expanded state is remembered inside the box, before its two setters, so every
            // pass reads these three slots in the same order.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new StateSetter(expanded, (byte) 20);
                composer.updateRememberedValue(openValue);
            }
            LayoutBuilder.iconButton((Function0) openValue, null, false, null, null, null, ScreenSingletons.rowMenuIcon, composer, 805306374, 510);
            boolean booleanValue = (Boolean) expanded.getValue();
            Object closeValue = composer.rememberedValue();
            if (closeValue == empty) {
                closeValue = new StateSetter(expanded, (byte) 21);
                composer.updateRememberedValue(closeValue);
            }
            Menus.dropdown(booleanValue, (Function0) closeValue, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(-2143248211, new ContentBlock(onEdit, onDelete, expanded, (byte) 4), composer), composer, 48);
            // The first close ends the box node and the second ends the row node opened at the
            // top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock(occurrence, onEdit, onDelete, changed);
        }
    }

    /**
     * Stacks value above label in a horizontally centred column that uses the given modifier. The
     * value is shown in emphasized titleMedium and the label in labelSmall with onSurfaceVariant
     * colour. Parameters come label first while the display puts value first.
     */
    public static final void TitleSubtitleRow(String label, String value, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1824716691);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutBuilder.materializeModifier(composer, modifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
            NodeUpdater.runCheck(composer, NodeOps.applyCheck);
            NodeUpdater.set(NodeOps.setModifier, composer, materialized);
            ProvidableCompositionLocal typographyLocal = Typographies.local;
            TextStyling titleStyle = ((TypeScale) composer.consume(typographyLocal)).titleMedium;
            // dirty >> 3 & 0xe moves value's slot (bits 4-6) into the text call's first slot, so
            // it knows whether its string changed.
            Texts.text(value, null, 0L, 0L, FontWeights.emphasized, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty >> 3 & 0xe | 0x180000, 0, 131006);
            TextStyling labelStyle = ((TypeScale) composer.consume(typographyLocal)).labelSmall;
            // label's slot already sits at bits 1-3, so dirty & 0xe passes it through as it is.
            Texts.text(label, null, ((ColorPalette) composer.consume(ColorPalettes.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock(label, value, modifier, changed, (byte) 8);
        }
    }

    /**
     * Turns milliseconds since the epoch into an instant, places it in the system zone looked up
     * at call time, and formats it with the shared pattern. Unlike ZoneAwareDateField, which
     * remembers its zone, this picks up a zone change on the next call.
     */
    public static final String formatEpochMillis(long epochMillis) {
        DateTimeFormatter formatter = dateTimeFormatter;
        Instant instant = Instant.ofEpochMilli(epochMillis);
        ZoneId systemDefault = ZoneId.systemDefault();
        String format = instant.atZone(systemDefault).format(formatter);
        return format;
    }
}
