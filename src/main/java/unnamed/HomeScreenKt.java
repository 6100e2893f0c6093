/*
 * Builds the home screen UI: the tracked-item list, an empty-state hint, item cards, a sort-mode
 * menu, multi-select with a confirm dialog, and an add dialog. homeScreen gets a HomeViewModel and
 * keeps screen-level state in composer-cached slots: snackbar host, coroutine scope, list state,
 * highlight, counter, current time, and dialog and selection flags. It then wraps the model's
 * methods as callbacks and hands everything to homeContent, which fills in defaults and lays out
 * the screen. Each function packs per-argument change flags into dirty ints and skips its body
 * when nothing changed. It ends by registering a restart object that re-invokes it with the same
 * arguments. Cached values come back from L() in call order, since L() takes no key, so the
 * sequence of L()/j0 pairs must stay the same on every pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.State;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import tech.howlong.lasttime.R;

/**
 * The composable functions live here as static methods. The class is abstract, so it is never
 * instantiated directly.
 */
public abstract class HomeScreenKt {
   /**
    * Pattern "yyyy/M/d" leaves single-digit months and days unpadded. The locale is captured once
    * at class load, so a later locale change does not reach it.
    */
   public static final DateTimeFormatter dateFormatter;

   static {
      dateFormatter = DateTimeFormatter.ofPattern("yyyy/M/d", Locale.getDefault());
   }

   public static final void emptyHomeContent(List items, Function1 onItemSelected, Function0 onActionClick, UiModifier modifier, UiComposer composer, int changed) {
      // Opens this function's restartable group under a fixed key, which the r() call at the end
      // closes. The key must stay unique to this function.
      composer.a0(-1563113878);
      // Bit flags recording which arguments changed since the last composition.
      int dirty = (composer.h(items) ? 4 : 2) | changed;
      // Each argument owns a three-bit slot, shifted by 3 per argument. The composer comparison
      // runs only when the caller left that slot empty; otherwise the caller's bits are kept.
      // Here, 32 means "changed" and 16 means "unchanged" for slot 1.
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(onItemSelected) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onActionClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.f(modifier) ? 2048 : 1024;
      }

      // The body is skipped when every slot holds its "unchanged" bit and bit 0 is clear. For
      // example, all four arguments unchanged gives 2 + 16 + 128 + 1024 = 1170, and 1170 & 0x493
      // equals 1170, so R() is called instead of emitting the layout.
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         Object cached = composer.L();
         Object empty = Composer.Companion.getEmpty();
         if (cached == empty) {
            // The shared visibility flag starts true. It is created only on the first pass and
            // then reused, so the same state object feeds the effect, the item lambda and the
            // action button.
            cached = ka0.G(Boolean.TRUE);
            composer.j0(cached);
         }

         MutableState visibleState = (MutableState) cached;
         Boolean visible = (Boolean) visibleState.getValue();
         Object effect = composer.L();
         if (effect == empty) {
            // The effect object is created once. It is started through h32.m with the current flag
            // value as its key, so it restarts whenever the flag flips.
            effect = new EmptyScreenFlagReset(visibleState, null, (byte) 7);
            composer.j0(effect);
         }

         h32.m((Function2) effect, composer, visible);
         UiModifier paddedModifier = bw0.z(modifier, 32.0F);
         si alignment = iz1.s;
         // The children are spaced 16 apart, use alignment iz1.s, and sit inside a modifier padded
         // by 32.
         qr measurePolicy = or.a(new gf(16.0F, true, new af((byte) 0)), alignment, composer, 54);
         int compositeKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         UiModifier materializedModifier = t53.L(composer, paddedModifier);
         NodeFactory constructor = NodeOps.constructor;
         // Node emission must keep this order: c0 starts the node, then the node is either created
         // with the constructor (when S is set) or the existing one is reused via m0. After that,
         // the measure policy, locals, key hash and modifier are written before any children.
         composer.c0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.m0();
         }

         NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
         NodeUpdater.setKeyHash(composer, compositeKeyHash, NodeOps.setKeyHash);
         NodeUpdater.runCheck(composer, NodeOps.applyCheck);
         NodeUpdater.set(NodeOps.setModifier, composer, materializedModifier);
         String hint = StringResources.string(R.string.home_empty_hint, composer);
         TextSpec textStyle = ((pw2) composer.j(Typographies.local)).j;
         // The hint text takes its color from field s of the color scheme and its style from field
         // j of the typography object read through Typographies.local.
         kp2.b(hint, null, ((dr) composer.j(ColorPalettes.local)).s, 0L, null, 0L, new cm2(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
         gf horizontalArrangement = new gf(8.0F, true, new af((byte) 0));
         gf verticalArrangement = new gf(0.0F, true, new af((byte) 0));
         // Items are laid out with 8 of horizontal spacing and none vertically, at width wd2.a.
         // The item lambda receives items, onItemSelected and the visibility flag, so items can
         // read or change the same flag the action button uses.
         ka0.e(wd2.a, horizontalArrangement, verticalArrangement, null, 0, 0, gz0.F(-1695371899, new SuggestionOrSortEntries(items, onItemSelected, visibleState, (byte) 2), composer), composer, 1573302, 56);
         boolean showAction = (Boolean) visibleState.getValue();
         // This is true only when the onActionClick slot (bits 7-9) reports 256, meaning changed.
         // Then the click lambda is rebuilt to capture the new callback. If the slot reports 128
         // (unchanged), the cached lambda is reused.
         boolean actionChanged = (dirty & 0x380) == 256;
         Object onClick = composer.L();
         if (actionChanged || onClick == empty) {
            onClick = new EmptyScreenAction(onActionClick, visibleState, (byte) 0);
            composer.j0(onClick);
         }

         // The button's third argument follows the shared visibility flag, so it updates when the
         // flag changes.
         t53.a((Function0) onClick, null, showAction, null, null, null, null, null, h32.p, composer, 805306368, 506);
         // Closes the node group opened by c0 above. true marks it as a node group.
         composer.p(true);
      } else {
         composer.R();
      }

      // r() is null when nothing can restart this group. Otherwise gp0 re-invokes this function
      // with the same arguments and the caller's original flags.
      RestartScope scope = composer.r();
      if (scope != null) {
         scope.d = new EmptyHomeContentRestart(items, onItemSelected, onActionClick, modifier, changed);
      }

   }

   /**
    * Resolves the HomeViewModel, caches every piece of screen state, wraps model methods as
    * callbacks and passes them all to homeContent. It shows the add dialog while its flag is set.
    */
   public static final void homeScreen(Function1 onItemClick, Function0 onPrimaryAction, Function0 onSecondaryAction, HomeViewModel viewModel, UiComposer composer, int changed) {
      composer.a0(247471041);
      // All three callbacks are always compared. 0x400 puts the "unchanged" bit into the viewModel
      // slot (bits 10-12) without comparing it; that slot is cleared again once the model is
      // resolved.
      int dirty = changed | (composer.h(onItemClick) ? 4 : 2) | (composer.h(onPrimaryAction) ? 32 : 16) | (composer.h(onSecondaryAction) ? 256 : 128) | 0x400;
      HomeViewModel model;
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.T();
         int dirtyDefaults;
         // A passed viewModel is kept only on this path, when the caller set bit 0 and y() is
         // false. Otherwise the model is always fetched from the owner, ignoring the argument.
         if ((changed & 1) != 0 && !composer.y()) {
            composer.R();
            dirtyDefaults = dirty & ~0x1c00;
            model = viewModel;
         } else {
            ModelFactory factory = HomeViewModel.factory;
            ModelStoreOwner owner = LocalModelStoreOwner.current(composer);
            if (owner == null) {
               je.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ModelExtras extras = ModelExtrasUtil.defaultExtras(owner);
            // The model is fetched from the owner, keyed by the HomeViewModel class and built
            // through its static factory with the owner's extras.
            model = (HomeViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), owner, factory, extras, composer);
            dirtyDefaults = dirty & ~0x1c00;
         }

         composer.q();
         // Turns the model's uiState into a state object. Reading it below ties this composition
         // to its updates.
         MutableState uiState = oa0.g(model.uiState, composer);
         Object cachedSnackbar = composer.L();
         Object empty = Composer.Companion.getEmpty();
         if (cachedSnackbar == empty) {
            cachedSnackbar = new qf2();
            composer.j0(cachedSnackbar);
         }

         qf2 snackbarHostState = (qf2) cachedSnackbar;
         String recordedMessage = StringResources.string(R.string.snackbar_recorded, composer);
         String undoLabel = StringResources.string(R.string.action_undo, composer);
         String duplicatedMessage = StringResources.string(R.string.snackbar_items_duplicated, composer);
         String noRemindersMessage = StringResources.string(R.string.home_filter_no_reminders, composer);
         Object cachedScope = composer.L();
         if (cachedScope == empty) {
            // The coroutine scope is created once and reused. The filter callback captures it to
            // launch work such as showing a snackbar.
            cachedScope = h32.F(composer);
            composer.j0(cachedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
         w31 listState = z31.a(0, 3, composer);
         Object cachedHighlight = composer.L();
         if (cachedHighlight == empty) {
            // The highlighted item id starts null. The event effect receives this state together
            // with the counter and can set both.
            cachedHighlight = ka0.G(null);
            composer.j0(cachedHighlight);
         }

         MutableState highlightState = (MutableState) cachedHighlight;
         Object cachedCounter = composer.L();
         if (cachedCounter == empty) {
            // The counter starts at 0. homeContent uses it as the key of the highlight effect, so
            // bumping it restarts the highlight even when the same id stays highlighted.
            cachedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.j0(cachedCounter);
         }

         MutableIntState counterState = (MutableIntState) cachedCounter;
         Context context = (Context) composer.j(AndroidLocals.context);
         Context applicationContext = context.getApplicationContext();
         l71 lifecycleOwner = (l71) composer.j(AndroidLocals.lifecycleOwner);
         // Uses non-short-circuit | so both comparisons always run and record their values. The
         // lifecycle effect is rebuilt if either the lifecycle owner or the application context
         // instance changes.
         boolean lifecycleChanged = composer.h(lifecycleOwner) | composer.h(applicationContext);
         Object lifecycleEffect = composer.L();
         if (lifecycleChanged || lifecycleEffect == empty) {
            lifecycleEffect = new LifecycleWork(lifecycleOwner, applicationContext, null, (byte) 20);
            composer.j0(lifecycleEffect);
         }

         h32.m((Function2) lifecycleEffect, composer, lifecycleOwner);
         // The event handler captures the model, the snackbar state, messages, list state,
         // uiState, the highlight and the counter. It is rebuilt when any compared input changes
         // and is started below under the constant key Unit.INSTANCE.
         boolean eventsChanged = composer.h(model) | composer.f(recordedMessage) | composer.f(undoLabel) | composer.f(uiState) | composer.f(listState) | composer.f(duplicatedMessage);
         Object cachedEvents = composer.L();
         if (eventsChanged || cachedEvents == empty) {
            cachedEvents = new HomeEventsEffect(model, snackbarHostState, recordedMessage, undoLabel, listState, duplicatedMessage, uiState, highlightState, counterState, null);
            composer.j0(cachedEvents);
         }

         Function2 eventsEffect = (Function2) cachedEvents;
         Unit unit = Unit.INSTANCE;
         h32.m(eventsEffect, composer, unit);
         Object cachedNow = composer.L();
         if (cachedNow == empty) {
            // The clock value is seeded with the wall-clock time only on the first pass. After
            // that, only the clock effect that receives nowState updates it.
            long currentTimeMillis = System.currentTimeMillis();
            MutableLongState initialNow = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
            composer.j0(initialNow);
            cachedNow = initialNow;
         }

         MutableLongState nowState = (MutableLongState) cachedNow;
         Object clockEffect = composer.L();
         if (clockEffect == empty) {
            clockEffect = new HomeTimeUpdate(nowState, null, (byte) 0);
            composer.j0(clockEffect);
         }

         h32.m((Function2) clockEffect, composer, unit);
         Object cachedAddDialog = composer.L();
         if (cachedAddDialog == empty) {
            cachedAddDialog = ka0.G(Boolean.FALSE);
            composer.j0(cachedAddDialog);
         }

         MutableState addDialogState = (MutableState) cachedAddDialog;
         Object cachedSelectionMode = composer.L();
         if (cachedSelectionMode == empty) {
            cachedSelectionMode = ka0.G(Boolean.FALSE);
            composer.j0(cachedSelectionMode);
         }

         MutableState selectionModeState = (MutableState) cachedSelectionMode;
         Object cachedSelected = composer.L();
         if (cachedSelected == empty) {
            // The selection starts as the empty set, the same value homeContent uses when its selected
            // argument is defaulted.
            cachedSelected = ka0.G(SetsKt.emptySet());
            composer.j0(cachedSelected);
         }

         MutableState selectedState = (MutableState) cachedSelected;
         State filterActiveState = oa0.g(model.filterActive, composer);
         HomeItemsState state = (HomeItemsState) uiState.getValue();
         List entries = model.entries;
         long now = nowState.getLongValue();
         Long highlighted = (Long) highlightState.getValue();
         int counter = counterState.getIntValue();
         String addLabel = StringResources.string(R.string.action_add, composer);
         Object cachedAddClick = composer.L();
         if (cachedAddClick == empty) {
            cachedAddClick = new HomeStateSetter(addDialogState, (byte) 14);
            composer.j0(cachedAddClick);
         }

         Function0 onAddClick = (Function0) cachedAddClick;
         boolean sortChanged = composer.h(model);
         Object cachedSort = composer.L();
         if (sortChanged || cachedSort == empty) {
            // Wraps model.setSortMode as a one-argument callback. It is rebuilt only when the
            // model instance changes, so child comparisons stay stable across passes.
            cachedSort = new HomeMethodRef(1, model, HomeViewModel.class, "setSortMode",
                    "setSortMode(Ltech/howlong/lasttime/core/model/SortMode;)V", 0, (byte) 5);
            composer.j0(cachedSort);
         }

         Function1 onSortModeChange = (Function1) cachedSort;
         boolean filterActive = (Boolean) filterActiveState.getValue();
         boolean filterChanged = composer.f(uiState) | composer.h(coroutineScope) | composer.f(noRemindersMessage) | composer.h(model);
         Object cachedFilter = composer.L();
         if (filterChanged || cachedFilter == empty) {
            // The filter callback captures the coroutine scope, model, uiState, snackbar host and
            // the no-reminders text, and is rebuilt when any of them changes.
            cachedFilter = new ReminderFilterChange(coroutineScope, model, uiState, snackbarHostState, noRemindersMessage);
            composer.j0(cachedFilter);
         }

         Function1 onFilterSelected = (Function1) cachedFilter;
         boolean selectionMode = (Boolean) selectionModeState.getValue();
         Set selected = (Set) selectedState.getValue();
         Object cachedStartSelection = composer.L();
         if (cachedStartSelection == empty) {
            // The start, toggle, exit and confirm callbacks below all share the same two states,
            // selectionModeState and selectedState. A change made by one is seen by the others on
            // the next pass.
            cachedStartSelection = new SelectionStart(selectionModeState, selectedState, (byte) 0);
            composer.j0(cachedStartSelection);
         }

         Function1 onStartSelection = (Function1) cachedStartSelection;
         Object cachedToggle = composer.L();
         if (cachedToggle == empty) {
            cachedToggle = new SelectionToggle(selectedState, (byte) 5);
            composer.j0(cachedToggle);
         }

         Function1 onToggleSelection = (Function1) cachedToggle;
         Object cachedExit = composer.L();
         if (cachedExit == empty) {
            cachedExit = new EndSelectionOrAddSuggestions(selectionModeState, selectedState, (byte) 17);
            composer.j0(cachedExit);
         }

         Function0 onExitSelection = (Function0) cachedExit;
         boolean confirmChanged = composer.h(model);
         Object cachedConfirm = composer.L();
         if (confirmChanged || cachedConfirm == empty) {
            cachedConfirm = new SelectionDelete(model, selectionModeState, selectedState, (byte) 11);
            composer.j0(cachedConfirm);
         }

         Function1 onConfirmSelection = (Function1) cachedConfirm;
         boolean selectionActionChanged = composer.h(model) | composer.h(context);
         Object cachedSelectionAction = composer.L();
         if (selectionActionChanged || cachedSelectionAction == empty) {
            // Selection and item actions also capture the Activity-level context, so they are
            // rebuilt when either that context or the model changes.
            cachedSelectionAction = new SelectionDuplicate(model, context, selectionModeState, selectedState, (byte) 2);
            composer.j0(cachedSelectionAction);
         }

         Function1 onSelectionAction = (Function1) cachedSelectionAction;
         boolean recordChanged = composer.h(model);
         Object cachedRecord = composer.L();
         if (recordChanged || cachedRecord == empty) {
            cachedRecord = new HomeMethodRef(1, model, HomeViewModel.class, "recordAgain",
                    "recordAgain(Ltech/howlong/lasttime/feature/home/HomeItemUi;)V", 0, (byte) 2);
            composer.j0(cachedRecord);
         }

         Function1 onRecordAgain = (Function1) cachedRecord;
         boolean itemActionChanged = composer.h(model) | composer.h(context);
         Object cachedItemAction = composer.L();
         if (itemActionChanged || cachedItemAction == empty) {
            cachedItemAction = new AddItemAction(model, context, (byte) 17);
            composer.j0(cachedItemAction);
         }

         Function1 onItemAction = (Function1) cachedItemAction;
         boolean contextActionChanged = composer.h(model) | composer.h(context);
         Object cachedContextAction = composer.L();
         if (contextActionChanged || cachedContextAction == empty) {
            cachedContextAction = new EndSelectionOrAddSuggestions(model, context, (byte) 18);
            composer.j0(cachedContextAction);
         }

         Function0 onContextAction = (Function0) cachedContextAction;
         // Packs change flags for homeContent. onItemClick's slot (bits 1-3) is shifted left 27
         // into homeContent's bits 28-30. For example, an unchanged value 2 becomes 268435456,
         // which is the value homeContent would use itself. The >>3 moves the two action callbacks
         // into changed1's first two slots. The constants set both bits for the snackbar,
         // add-click and three selection-callback slots, so homeContent skips comparing them.
         int shifted = dirtyDefaults >> 3;
         homeContent(state, entries, now, snackbarHostState, listState, highlighted, counter, addLabel, onAddClick, onItemClick,
                 onPrimaryAction, onSecondaryAction, onSortModeChange, filterActive, onFilterSelected, selectionMode, selected,
                 onStartSelection, onToggleSelection, onExitSelection, onConfirmSelection, onSelectionAction, onRecordAgain,
                 onItemAction, onContextAction, composer, dirtyDefaults << 27 & 0x70000000 | 0x6000c00,
                 shifted & 0xe | 0x36c00000 | shifted & 0x70, 0, 0);
         // Each branch opens its own keyed group with Y and closes it with p(false), keeping group
         // structure balanced whether or not the dialog shows. Dismiss clears the add-dialog flag;
         // submit goes through the model and the same flag.
         if ((Boolean) addDialogState.getValue()) {
            composer.Y(-2043512079);
            Object cachedDismiss = composer.L();
            if (cachedDismiss == empty) {
               cachedDismiss = new HomeStateSetter(addDialogState, (byte) 15);
               composer.j0(cachedDismiss);
            }

            Function0 onDismiss = (Function0) cachedDismiss;
            boolean submitChanged = composer.h(model);
            Object cachedSubmit = composer.L();
            if (submitChanged || cachedSubmit == empty) {
               cachedSubmit = new AddItemAction(model, addDialogState, (byte) 16);
               composer.j0(cachedSubmit);
            }

            PickerComponents.AddItemDialog(onDismiss, (Function1) cachedSubmit, null, null, null, null, null, false, 0, null, null, 0, 0, null, null, composer, 6, 32764);
            composer.p(false);
         } else {
            composer.Y(-2043312191);
            composer.p(false);
         }
      } else {
         composer.R();
         // On the skip path the passed viewModel is reused, so the restart object gets a non-null
         // model from the previous pass.
         model = viewModel;
      }

      RestartScope scope = composer.r();
      if (scope != null) {
         scope.d = new HomeScreenRestart(onItemClick, onPrimaryAction, onSecondaryAction, model, changed, (byte) 1);
      }

   }

   /**
    * Fills in defaults for arguments flagged in defaults, caches the confirm-dialog flag and a
    * highlight animation, and lays out the screen from content lambdas. It shows the confirm
    * dialog while its flag is set.
    */
   public static final void homeContent(HomeItemsState state, List entries, long now, qf2 snackbarHostState, w31 listState,
           Long highlighted, int counter, String addLabel, Function0 onAddClick, Function1 onItemClick, Function0 onPrimaryAction,
           Function0 onSecondaryAction, Function1 onSortModeChange, boolean filterActive, Function1 onFilterSelected, boolean selectionMode,
           Set selected, Function1 onStartSelection, Function1 onToggleSelection, Function0 onExitSelection, Function1 onConfirmSelection,
           Function1 onSelectionAction, Function1 onRecordAgain, Function1 onItemAction, Function0 onContextAction, UiComposer composer, int changed,
           int changed1, int changed2, int defaults) {
      composer.a0(1721752862);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(entries) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.e(now) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.f(snackbarHostState) ? 2048 : 1024;
      }

      w31 currentListState = listState;
      if ((changed & 0x6000) == 0) {
         // A defaulted list state is not compared and is marked unchanged (8192). Only a
         // caller-supplied one is checked against the cached value.
         dirty |= (defaults & 0x10) == 0 && composer.f(listState) ? 16384 : 8192;
      }

      int highlightedDefault = defaults & 0x20;
      Long currentHighlighted = highlighted;
      if (highlightedDefault != 0) {
         // A defaulted argument gets both bits of its slot. These bits are later read as "not
         // changed by the caller", so no comparison is made.
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.f(highlighted) ? 131072 : 65536;
      }

      int counterDefault = defaults & 0x40;
      if (counterDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.d(counter) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.f(addLabel) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.h(onAddClick) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.h(onItemClick) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.h(onPrimaryAction) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.h(onSecondaryAction) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.h(onSortModeChange) ? 256 : 128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.g(filterActive) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= composer.h(onFilterSelected) ? 16384 : 8192;
      }

      int selectionModeDefault = defaults & 0x8000;
      if (selectionModeDefault != 0) {
         dirty1 |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirty1 |= composer.g(selectionMode) ? 131072 : 65536;
      }

      int selectedDefault = defaults & 0x10000;
      if (selectedDefault != 0) {
         dirty1 |= 0x180000;
      } else if ((changed1 & 0x180000) == 0) {
         dirty1 |= composer.h(selected) ? 1048576 : 524288;
      }

      int startSelectionDefault = defaults & 0x20000;
      if (startSelectionDefault != 0) {
         dirty1 |= 0xc00000;
      } else if ((changed1 & 0xc00000) == 0) {
         dirty1 |= composer.h(onStartSelection) ? 8388608 : 4194304;
      }

      int toggleSelectionDefault = defaults & 0x40000;
      if (toggleSelectionDefault != 0) {
         dirty1 |= 0x6000000;
      } else if ((changed1 & 0x6000000) == 0) {
         dirty1 |= composer.h(onToggleSelection) ? 67108864 : 33554432;
      }

      int exitSelectionDefault = defaults & 0x80000;
      if (exitSelectionDefault != 0) {
         dirty1 |= 0x30000000;
      } else if ((changed1 & 0x30000000) == 0) {
         dirty1 |= composer.h(onExitSelection) ? 536870912 : 268435456;
      }

      int confirmSelectionDefault = defaults & 0x100000;
      int dirty2;
      if (confirmSelectionDefault != 0) {
         // Unlike the other slots, the confirm and selection-action slots do not look at changed2
         // first. They are either defaulted (both bits) or compared directly.
         dirty2 = changed2 | 6;
      } else {
         dirty2 = changed2 | (composer.h(onConfirmSelection) ? 4 : 2);
      }

      int selectionActionDefault = defaults & 0x200000;
      if (selectionActionDefault != 0) {
         dirty2 |= 0x30;
      } else {
         dirty2 |= composer.h(onSelectionAction) ? 32 : 16;
      }

      if ((changed2 & 0x180) == 0) {
         dirty2 |= composer.h(onRecordAgain) ? 256 : 128;
      }

      if ((changed2 & 0xc00) == 0) {
         dirty2 |= composer.h(onItemAction) ? 2048 : 1024;
      }

      if ((changed2 & 0x6000) == 0) {
         dirty2 |= composer.h(onContextAction) ? 16384 : 8192;
      }

      Set currentSelected;
      Function1 currentConfirmSelection;
      Function0 currentExitSelection;
      Function1 currentSelectionAction;
      Function1 currentStartSelection;
      Function1 currentToggleSelection;
      // The body is skipped only if every slot in all three words reports unchanged. For example,
      // all ten slots of dirty at "unchanged" give 0x12492492 = 306783378, and changed2's five
      // slots give 0x2492 = 9362.
      if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
         composer.T();
         Object empty = Composer.Companion.getEmpty();
         // Defaults were already applied on a previous pass, so the passed values are used as they
         // are. The list state's slot is still cleared when it was defaulted.
         if ((changed & 1) != 0 && !composer.y()) {
            composer.R();
            if ((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }

            currentSelected = selected;
            currentStartSelection = onStartSelection;
            currentToggleSelection = onToggleSelection;
            currentExitSelection = onExitSelection;
            currentConfirmSelection = onConfirmSelection;
            currentSelectionAction = onSelectionAction;
         } else {
            // Fill in default values for arguments the caller left out.
            if ((defaults & 0x10) != 0) {
               // A defaulted list state is created with the same arguments homeScreen uses, and
               // its change slot is then cleared.
               currentListState = z31.a(0, 3, composer);
               dirty &= ~0xe000;
            }

            if (highlightedDefault != 0) {
               currentHighlighted = null;
            }

            if (counterDefault != 0) {
               counter = 0;
            }

            if (selectionModeDefault != 0) {
               selectionMode = false;
            }

            if (selectedDefault != 0) {
               currentSelected = SetsKt.emptySet();
            } else {
               currentSelected = selected;
            }

            if (startSelectionDefault != 0) {
               Object cached = composer.L();
               if (cached == empty) {
                  // Each default callback is a cached object created once, so a defaulted callback
                  // keeps the same identity across passes.
                  cached = new NoOpCallback1((byte) 11);
                  composer.j0(cached);
               }

               currentStartSelection = (Function1) cached;
            } else {
               currentStartSelection = onStartSelection;
            }

            if (toggleSelectionDefault != 0) {
               Object cached = composer.L();
               if (cached == empty) {
                  cached = new NoOpCallback1((byte) 12);
                  composer.j0(cached);
               }

               currentToggleSelection = (Function1) cached;
            } else {
               currentToggleSelection = onToggleSelection;
            }

            if (exitSelectionDefault != 0) {
               Object cached = composer.L();
               if (cached == empty) {
                  cached = new NoOpCallback0((byte) 25);
                  composer.j0(cached);
               }

               currentExitSelection = (Function0) cached;
            } else {
               currentExitSelection = onExitSelection;
            }

            if (confirmSelectionDefault != 0) {
               Object cached = composer.L();
               if (cached == empty) {
                  cached = new NoOpCallback1((byte) 13);
                  composer.j0(cached);
               }

               currentConfirmSelection = (Function1) cached;
            } else {
               currentConfirmSelection = onConfirmSelection;
            }

            if (selectionActionDefault != 0) {
               Object cached = composer.L();
               if (cached == empty) {
                  cached = new NoOpCallback1((byte) 14);
                  composer.j0(cached);
               }

               currentSelectionAction = (Function1) cached;
            } else {
               currentSelectionAction = onSelectionAction;
            }
         }

         composer.q();
         Object cachedDialog = composer.L();
         if (cachedDialog == empty) {
            cachedDialog = ka0.G(Boolean.FALSE);
            composer.j0(cachedDialog);
         }

         MutableState confirmDialogState = (MutableState) cachedDialog;
         Object cachedAnimation = composer.L();
         if (cachedAnimation == empty) {
            // The highlight animation value starts at 0.0 and is cached once. Both the highlight
            // effect and the list body read the same instance.
            cachedAnimation = gz0.b(0.0F);
            composer.j0(cachedAnimation);
         }

         hb highlightAnimation = (hb) cachedAnimation;
         Integer counterKey = counter;
         // Rebuilds the highlight effect when the counter slot reports changed (1048576), the
         // highlighted slot reports changed (131072), or the animation instance differs. The
         // effect is then keyed on the counter value.
         boolean highlightChanged = (dirty & 0x380000) == 1048576 | (dirty & 0x70000) == 131072 | composer.h(highlightAnimation);
         Object highlightEffect = composer.L();
         if (highlightChanged || highlightEffect == empty) {
            highlightEffect = new HighlightFlash(counter, currentHighlighted, highlightAnimation, null);
            composer.j0(highlightEffect);
         }

         h32.m((Function2) highlightEffect, composer, counterKey);
         // The first lambda gets the selection, sort and action values plus confirmDialogState, so
         // it can open the confirm dialog. The others receive the snackbar host, the add button
         // inputs, and the list body inputs, which include the highlight animation and filter
         // state.
         cc0.g(null, gz0.F(1695529186, new HomeTopBar(selectionMode, currentSelected, currentSelectionAction, currentExitSelection, state, onSortModeChange, onPrimaryAction, onSecondaryAction, confirmDialogState), composer), null,
                 gz0.F(1604218980, new HomeSnackbarHost(snackbarHostState, (byte) 0), composer), gz0.F(-588919771, new HomeAddButton(selectionMode, onAddClick, addLabel), composer), 0, 0L, 0L,
                 null,
                 gz0.F(2047606509,
                 new HomeBody(state, entries, onItemAction, onContextAction, now, currentListState, selectionMode, currentSelected, onItemClick, currentStartSelection, currentToggleSelection, onRecordAgain, currentHighlighted, highlightAnimation, filterActive, onFilterSelected),
                 composer), composer, 805334064, 485);
         // The dialog's confirm lambda captures the confirm callback, the current selection and
         // the dialog flag. Another lambda receives only the selection.
         if ((Boolean) confirmDialogState.getValue()) {
            composer.Y(-2045046718);
            Object cachedDismiss = composer.L();
            if (cachedDismiss == empty) {
               cachedDismiss = new HomeStateSetter(confirmDialogState, (byte) 16);
               composer.j0(cachedDismiss);
            }

            gz0.a((Function0) cachedDismiss, gz0.F(-1916106511, new DeleteConfirmButton(currentConfirmSelection, currentSelected, confirmDialogState), composer), null,
                    gz0.F(-407006033, new DeleteCancelButton(confirmDialogState, (byte) 3), composer), h32.m,
                    gz0.F(-290838964, new DeleteDialogText(currentSelected, (byte) 11), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            composer.p(false);
         } else {
            composer.Y(-2044275996);
            composer.p(false);
         }
      } else {
         composer.R();
         // Passed values are kept so the restart object below receives the same arguments.
         currentSelected = selected;
         currentStartSelection = onStartSelection;
         currentToggleSelection = onToggleSelection;
         currentExitSelection = onExitSelection;
         currentConfirmSelection = onConfirmSelection;
         currentSelectionAction = onSelectionAction;
      }

      RestartScope scope = composer.r();
      if (scope != null) {
         // The restart object passes the resolved values together with the original flags and
         // defaults mask, so defaults are re-evaluated by the same rules on restart.
         scope.d = new HomeContentRestart(state, entries, now, snackbarHostState, currentListState, currentHighlighted, counter, addLabel, onAddClick, onItemClick,
                 onPrimaryAction, onSecondaryAction, onSortModeChange, filterActive, onFilterSelected, selectionMode, currentSelected,
                 currentStartSelection, currentToggleSelection, currentExitSelection, currentConfirmSelection, currentSelectionAction,
                 onRecordAgain, onItemAction, onContextAction, changed, changed1, changed2, defaults);
      }

   }

   /**
    * Draws one item card. Its container color is derived from the item's color and progress, it
    * gets a border when selected, and click routing depends on selection mode.
    */
   public static final void itemCard(ItemInfo item, String label, float progress, boolean selectionMode, boolean selected, Function0 onLongClick,
           Function0 onClick, Function0 onToggleSelected, Function0 onAction, UiModifier modifier, float highlight, UiComposer composer, int changed) {
      composer.a0(4072740);
      int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.c(progress) ? 256 : 128)
              | (composer.g(selectionMode) ? 2048 : 1024) | (composer.g(selected) ? 16384 : 8192) | (composer.h(onLongClick) ? 131072 : 65536);
      dirty |= composer.h(onClick) ? 1048576 : 524288;
      dirty |= (composer.h(onToggleSelected) ? 8388608 : 4194304) | (composer.h(onAction) ? 67108864 : 33554432)
              | (composer.f(modifier) ? 536870912 : 268435456);
      int dirty1 = !composer.c(highlight) ? 2 : 4;
      // This also skips only if dirty1's highlight slot reads 2 (unchanged).
      if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
         String colorValue = item.color;
         long baseColor = ka0.S(ColorParser.parse(colorValue), composer);
         ProvidableCompositionLocal colorSchemeLocal = ColorPalettes.local;
         // Blend toward the scheme color as progress grows, capped at 85%.
         long containerColor = gz0.C(baseColor, ((dr) composer.j(colorSchemeLocal)).w, z90.o(progress, 0.0F, 1.0F) * 0.85F);
         q32 shape = r32.a(12.0F);
         String imagePath = item.imagePath;
         boolean hasImage = imagePath != null;
         LoadedImage image = ImageLoader.rememberImage(240, composer, imagePath);
         UiModifier filledModifier = modifier.d(wd2.a);
         UiModifier borderModifier;
         // The border is 2 wide, colored with field a of the color scheme, on the same 12-radius
         // shape. Each branch opens and closes its own keyed group.
         if (selected) {
            composer.Y(1072771475);
            long borderColor = ((dr) composer.j(colorSchemeLocal)).a;
            ih2 borderBrush = new ih2(borderColor);
            borderModifier = new kj(2.0F, borderBrush, shape);
            composer.p(false);
         } else {
            composer.Y(1072881742);
            composer.p(false);
            borderModifier = EmptyModifier.INSTANCE;
         }

         // In selection mode both tap and long press go to onToggleSelected; otherwise they go to
         // onClick and onLongClick. The border modifier is applied after the fill modifier.
         t53.c(dw2.v(filledModifier.d(borderModifier), selectionMode ? onToggleSelected : onClick, selectionMode ? onToggleSelected : onLongClick), shape, null, null,
                 gz0.F(-1976339470, new ItemCardContent(hasImage, image, item, baseColor, highlight, shape, selectionMode, selected, onToggleSelected, containerColor, onAction, label), composer), composer, 196608, 28);
      } else {
         composer.R();
      }

      RestartScope scope = composer.r();
      if (scope != null) {
         scope.d = new ItemCardRestart(item, label, progress, selectionMode, selected, onLongClick, onClick, onToggleSelected, onAction, modifier, highlight, changed);
      }

   }

   /**
    * Shows a button that opens a menu of sort modes. sortMode must be non-null, since its ordinal
    * is read for the change check. Comparing the ordinal means only a different enum constant
    * counts as a change.
    */
   public static final void sortModeSelector(SortMode sortMode, Function1 onSortModeChange, UiComposer composer, int changed) {
      composer.a0(1261377300);
      int dirty = changed | (composer.d(sortMode.ordinal()) ? 4 : 2) | (composer.h(onSortModeChange) ? 32 : 16);
      // Two slots: both unchanged gives 2 + 16 = 18, and 18 & 0x13 equals 18, so the body is
      // skipped.
      if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
         Object cached = composer.L();
         Object empty = Composer.Companion.getEmpty();
         if (cached == empty) {
            // The menu's expanded flag starts false and is local to this selector.
            cached = ka0.G(Boolean.FALSE);
            composer.j0(cached);
         }

         MutableState expandedState = (MutableState) cached;
         fc1 measurePolicy = bk.c(iz1.f, false);
         int compositeKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         UiModifier materializedModifier = t53.L(composer, EmptyModifier.INSTANCE);
         NodeFactory constructor = NodeOps.constructor;
         composer.c0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.m0();
         }

         NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
         NodeUpdater.setKeyHash(composer, compositeKeyHash, NodeOps.setKeyHash);
         NodeUpdater.runCheck(composer, NodeOps.applyCheck);
         NodeUpdater.set(NodeOps.setModifier, composer, materializedModifier);
         // The open and dismiss callbacks are two cached oa objects over the same expanded flag,
         // distinguished only by their tag.
         Object cachedOpen = composer.L();
         if (cachedOpen == empty) {
            cachedOpen = new HomeStateSetter(expandedState, (byte) 12);
            composer.j0(cachedOpen);
         }

         t53.q((Function0) cachedOpen, null, false, null, null, null, h32.n, composer, 805306374, 510);
         boolean expanded = (Boolean) expandedState.getValue();
         Object cachedDismiss = composer.L();
         if (cachedDismiss == empty) {
            cachedDismiss = new HomeStateSetter(expandedState, (byte) 13);
            composer.j0(cachedDismiss);
         }

         // The menu follows the expanded flag. Its item lambda receives the change callback, the
         // current mode and the flag, so choosing an entry can both report the mode and close the
         // menu.
         p8.a(expanded, (Function0) cachedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                 gz0.F(-1462636919, new SuggestionOrSortEntries(onSortModeChange, sortMode, expandedState), composer), composer, 48);
         composer.p(true);
      } else {
         composer.R();
      }

      RestartScope scope = composer.r();
      if (scope != null) {
         // Re-invokes this selector with the same sort mode, callback and caller flags.
         scope.d = new SortModeSelectorRestart((byte) 9, changed, sortMode, onSortModeChange);
      }

   }
}
