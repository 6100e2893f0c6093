/*
 * Builds an item editor dialog plus several small picker widgets: a selectable chip, an opacity
 * row, a background preview, a paged emoji picker and a color swatch. AddItemDialog resolves its
 * defaulted arguments and keeps every editable field in remembered MutableState objects. It also
 * obtains three values from bw0.H (imageLauncher, pendingLauncher, pinnedLauncher) and hands all
 * of it, with onConfirm and the parsed amount, to AddItemSheetContent. Each composable method
 * opens with composer.a0, folds argument checks into a dirty bitmask, then either emits content or
 * calls composer.R, and ends by storing a restart object on the scope from composer.r().
 * EmojiPicker reads the shared emojiIcons list and cardSize, and applyNewValue swaps an image
 * value and passes the replaced one to ImageFileStore.delete.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import tech.howlong.lasttime.R;

/**
 * Holds static composables and shared constants; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class PickerComponents {
    /**
     * Evaluates to 152, that is 2 × 10 + 3 × 44; EmojiPicker passes it to wd2.c for the pager.
     */
    public static final float cardSize = 10.0F * 2.0F + 44.0F * 3.0F;

    /**
     * Holds 52 entries. The first one seeds the image state when no image is given, and
     * EmojiPicker cuts the list into pages of 18, which gives pages of 18, 18 and 16.
     */
    public static final List emojiIcons = ArraysKt.asList(new String[]{"\ud83e\uddfa", "\u260e\ufe0f", "\ud83d\udeb0",
            "\ud83d\udc87", "\ud83d\udecf\ufe0f", "\ud83e\uddf9", "\ud83e\udea5", "\ud83e\uddb7", "\ud83e\uddfc",
            "\ud83e\uddf4", "\ud83d\udec1", "\ud83d\udebf", "\ud83d\udc88", "\ud83d\udc85", "\ud83d\udc55",
            "\ud83d\udc5f", "\ud83d\uddd1\ufe0f", "\ud83d\udca1", "\ud83d\udd11", "\ud83d\udd27", "\ud83e\udeb4",
            "\ud83c\udf33", "\ud83d\udc15", "\ud83d\ude97", "\u2708\ufe0f", "\ud83d\udca7", "\ud83c\udf75",
            "\ud83e\udd57", "\ud83c\udf4e", "\ud83c\udfc3", "\ud83c\udfcb\ufe0f", "\ud83d\ude34", "\ud83e\uddd8",
            "\ud83d\udead", "\ud83e\ude7a", "\ud83d\udc89", "\ud83d\udc8a", "\ud83d\udcb0", "\ud83d\udcb3",
            "\ud83d\udcc5", "\ud83d\udcdd", "\u2709\ufe0f", "\ud83d\udcbb", "\ud83d\udcf1", "\ud83c\udfa8",
            "\ud83c\udfb8", "\ud83c\udfae", "\ud83c\udfac", "\ud83c\udf89", "\ud83d\udd14", "\u2699\ufe0f",
            "\ud83d\udccc"});

    /**
     * $default marks the arguments that take their default: 0x4 title, 0x8 icon, 0x10 image, 0x20
     * style, 0x40 unit, 0x80 pinned, 0x100 amount, 0x200 overdueUnit, 0x400 overdueColor, 0x800
     * warnDays, 0x1000 dangerDays, 0x2000 defaultTitle and 0x4000 defaultCreateButton. onDismiss
     * and onConfirm have no default bit. changed and $default are both handed unchanged to the
     * restart object, so a re-run applies the same defaults again.
     */
    public static final void AddItemDialog(Function0 onDismiss, Function1 onConfirm, String initialTitle, String initialIcon,
            String initialImage, FrameStyle initialStyle, PeriodUnit initialUnit, boolean initialPinned,
            int initialAmount, PeriodUnit initialOverdueUnit, String initialOverdueColor, int initialWarnDays,
            int initialDangerDays, String defaultTitle, String defaultCreateButton, UiComposer composer, int changed,
            int $default) {
        composer.a0(364008140);
        // dirty gives each argument a three-bit slot starting at bit 1: onDismiss at 0x0e comes
        // only from changed, onConfirm at 0x70 gets 32 when composer.h reports true and 16
        // otherwise, title sits at 0x380, and so on up to overdueUnit at 0x70000000.
        int dirty = changed | (composer.h(onConfirm) ? 32 : 16);
        int titleDefault = $default & 4;
        String title = initialTitle;
        if (titleDefault != 0) {
            // A defaulted argument sets both low bits of its slot, here 0x80 | 0x100, so the skip
            // test below treats it like an argument whose check came back false.
            dirty |= 0x180;
        } else {
            dirty |= composer.f(initialTitle) ? 256 : 128;
        }
        int iconDefault = $default & 8;
        String icon = initialIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.f(initialIcon) ? 2048 : 1024;
        }
        int imageDefault = $default & 0x10;
        if (imageDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.f(initialImage) ? 16384 : 8192;
        }
        int styleDefault = $default & 0x20;
        if (styleDefault != 0) {
            dirty |= 0x30000;
        } else {
            // Enums are checked through their ordinal, and a null enum is checked as -1.
            dirty |= composer.d(initialStyle == null ? -1 : initialStyle.ordinal()) ? 131072 : 65536;
        }
        int unitDefault = $default & 0x40;
        if (unitDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.d(initialUnit == null ? -1 : initialUnit.ordinal()) ? 1048576 : 524288;
        }
        int pinnedDefault = $default & 0x80;
        if (pinnedDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.g(initialPinned) ? 8388608 : 4194304;
        }
        int amountDefault = $default & 0x100;
        if (amountDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.d(initialAmount) ? 67108864 : 33554432;
        }
        int overdueUnitDefault = $default & 0x200;
        if (overdueUnitDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.d(initialOverdueUnit != null ? initialOverdueUnit.ordinal() : -1) ? 536870912 : 268435456;
        }
        int overdueColorDefault = $default & 0x400;
        // dirty holds ten slots, so the remaining five go into dirty1, with slots again starting
        // at bit 1: overdueColor 0x0e (6 when defaulted), warnDays 0x70, dangerDays 0x380,
        // defaultTitle 0x1c00, defaultCreateButton 0xe000.
        int dirty1;
        if (overdueColorDefault != 0) {
            dirty1 = 6;
        } else if (composer.f(initialOverdueColor)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int warnDefault = $default & 0x800;
        if (warnDefault != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= composer.d(initialWarnDays) ? 32 : 16;
        }
        int dangerDefault = $default & 0x1000;
        if (dangerDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.d(initialDangerDays) ? 256 : 128;
        }
        // Unlike the earlier slots, a defaulted defaultTitle or defaultCreateButton gets only the
        // lower bit (1024 or 8192), the same value as an argument whose check came back false.
        dirty1 |= (($default & 0x2000) == 0 && composer.f(defaultTitle)) ? 2048 : 1024;
        dirty1 |= (($default & 0x4000) != 0 || !composer.f(defaultCreateButton)) ? 8192 : 16384;
        String image;
        FrameStyle style;
        PeriodUnit unit;
        PeriodUnit overdueUnit;
        String overdueColor;
        String dialogTitle;
        String createButton;
        // The body runs unless bit 0 of dirty is clear and every slot in both words has its lower
        // bit set: 306783378 is 0x12492492 and 9362 is 0x2492, which are the masks without bit 0.
        // A single argument that gets its higher bit instead, such as 256 for a title whose check
        // reported true, makes the comparison differ and the body run.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            composer.T();
            Integer parsedAmount = null;
            // When bit 0 of changed is set and composer.y() returns false, no defaults are
            // applied: every value is taken as passed, including those whose $default bit is set.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                if (($default & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                image = initialImage;
                style = initialStyle;
                unit = initialUnit;
                overdueUnit = initialOverdueUnit;
                overdueColor = initialOverdueColor;
                dialogTitle = defaultTitle;
                createButton = defaultCreateButton;
                if (($default & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
            } else {
                // Defaults are an empty title, icon and image, FrameStyle.DEFAULT,
                // PeriodUnit.DEFAULT, pinned false, amount 6, overdue unit PeriodUnit.MONTH, no
                // overdue color, 60 warn days and 15 danger days. image starts empty and is
                // replaced by initialImage when its default bit is clear.
                image = "";
                if (titleDefault != 0) {
                    title = "";
                }
                if (iconDefault != 0) {
                    icon = "";
                }
                if (imageDefault == 0) {
                    image = initialImage;
                }
                if (styleDefault != 0) {
                    style = FrameStyle.DEFAULT;
                } else {
                    style = initialStyle;
                }
                if (unitDefault != 0) {
                    unit = PeriodUnit.DEFAULT;
                } else {
                    unit = initialUnit;
                }
                if (pinnedDefault != 0) {
                    initialPinned = false;
                }
                if (amountDefault != 0) {
                    initialAmount = 6;
                }
                overdueUnit = overdueUnitDefault != 0 ? PeriodUnit.MONTH : initialOverdueUnit;
                if (overdueColorDefault != 0) {
                    overdueColor = null;
                } else {
                    overdueColor = initialOverdueColor;
                }
                initialWarnDays = warnDefault != 0 ? 60 : initialWarnDays;
                initialDangerDays = dangerDefault != 0 ? 15 : initialDangerDays;
                if (($default & 0x2000) != 0) {
                    // With its default bit set, the dialog title comes from
                    // R.string.add_item_title and its dirty1 slot 0x1c00 is cleared. The button
                    // text likewise comes from R.string.action_save, with 0xe000 cleared.
                    dialogTitle = StringResources.string(R.string.add_item_title, composer);
                    dirty1 &= ~0x1c00;
                } else {
                    dialogTitle = defaultTitle;
                }
                if (($default & 0x4000) != 0) {
                    createButton = StringResources.string(R.string.action_save, composer);
                    dirty1 &= ~0xe000;
                } else {
                    createButton = defaultCreateButton;
                }
            }
            composer.q();
            tc2 sheetState = yd1.f(6, 2, composer);
            // context is read from AndroidLocals.context on every run. Its application context
            // backs the remembered ImageFileStore, while context itself goes to the sheet content.
            Context context = (Context) composer.j(AndroidLocals.context);
            Context applicationContext = context.getApplicationContext();
            // Remembered values are read back in call order. Each block below must keep its place
            // and must never be made conditional, or later reads get the wrong slot. A new value
            // is built only when the slot holds the empty marker Composer.Empty.
            Object rememberedStore = composer.L();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedStore == empty) {
                // requireNonNull throws a NullPointerException here if the application context is
                // null.
                rememberedStore = new ImageFileStore(Objects.requireNonNull(applicationContext));
                composer.j0(rememberedStore);
            }
            ImageFileStore imageFileStore = (ImageFileStore) rememberedStore;
            Object rememberedScope = composer.L();
            if (rememberedScope == empty) {
                // The scope from h32.F is remembered once and captured by both the image and the
                // pending callbacks.
                rememberedScope = h32.F(composer);
                composer.j0(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedTitle = composer.L();
            if (rememberedTitle == empty) {
                // Title and icon states are seeded from the resolved arguments only on the first
                // run; these slots have no keys, so a later call with another initialTitle or
                // initialIcon does not reseed them.
                rememberedTitle = ka0.G(title);
                composer.j0(rememberedTitle);
            }
            MutableState titleState = (MutableState) rememberedTitle;
            Object rememberedIcon = composer.L();
            if (rememberedIcon == empty) {
                rememberedIcon = ka0.G(icon);
                composer.j0(rememberedIcon);
            }
            MutableState iconState = (MutableState) rememberedIcon;
            Object rememberedImage = composer.L();
            if (rememberedImage == empty) {
                // An empty image is replaced by the first emojiIcons entry, so imageState starts
                // with a non-empty string either way.
                rememberedImage = ka0.G(image.length() == 0 ? (String) CollectionsKt.first(emojiIcons) : image);
                composer.j0(rememberedImage);
            }
            MutableState imageState = (MutableState) rememberedImage;
            Object rememberedUnit = composer.L();
            if (rememberedUnit == empty) {
                rememberedUnit = ka0.G(unit);
                composer.j0(rememberedUnit);
            }
            MutableState unitState = (MutableState) rememberedUnit;
            Object rememberedStyle = composer.L();
            if (rememberedStyle == empty) {
                rememberedStyle = ka0.G(style);
                composer.j0(rememberedStyle);
            }
            MutableState styleState = (MutableState) rememberedStyle;
            Object rememberedHasOverdueColor = composer.L();
            if (rememberedHasOverdueColor == empty) {
                // hasOverdueColorState starts true exactly when overdueColor is non-null, and
                // overdueColorState holds that same value, possibly null.
                rememberedHasOverdueColor = ka0.G(overdueColor != null);
                composer.j0(rememberedHasOverdueColor);
            }
            MutableState hasOverdueColorState = (MutableState) rememberedHasOverdueColor;
            Object rememberedOverdueColor = composer.L();
            if (rememberedOverdueColor == empty) {
                rememberedOverdueColor = ka0.G(overdueColor);
                composer.j0(rememberedOverdueColor);
            }
            MutableState overdueColorState = (MutableState) rememberedOverdueColor;
            Object rememberedWarnDays = composer.L();
            if (rememberedWarnDays == empty) {
                // Warn days and, just below, danger days are passed through z90.p with 0 and 100
                // before being stored.
                rememberedWarnDays = ka0.G(z90.p(initialWarnDays, 0, 100));
                composer.j0(rememberedWarnDays);
            }
            MutableState warnDaysState = (MutableState) rememberedWarnDays;
            Object rememberedDangerDays = composer.L();
            if (rememberedDangerDays == empty) {
                rememberedDangerDays = ka0.G(z90.p(initialDangerDays, 0, 100));
                composer.j0(rememberedDangerDays);
            }
            MutableState dangerDaysState = (MutableState) rememberedDangerDays;
            Object rememberedPending = composer.L();
            if (rememberedPending == empty) {
                // pendingState starts as null and is shared by the load block, the pending
                // callback and the sheet content.
                rememberedPending = ka0.G(null);
                composer.j0(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;
            Object rememberedPinned = composer.L();
            if (rememberedPinned == empty) {
                rememberedPinned = ka0.G(initialPinned);
                composer.j0(rememberedPinned);
            }
            MutableState pinnedState = (MutableState) rememberedPinned;
            Object rememberedAmount = composer.L();
            if (rememberedAmount == empty) {
                // The amount is kept as text (6 becomes the string 6) so the field can hold
                // partial input. The parse below turns it back into a number on every run.
                rememberedAmount = ka0.G(String.valueOf(initialAmount));
                composer.j0(rememberedAmount);
            }
            MutableState amountState = (MutableState) rememberedAmount;
            Object rememberedOverdueUnit = composer.L();
            if (rememberedOverdueUnit == empty) {
                rememberedOverdueUnit = ka0.G(overdueUnit);
                composer.j0(rememberedOverdueUnit);
            }
            MutableState overdueUnitState = (MutableState) rememberedOverdueUnit;
            Object rememberedFlag = composer.L();
            if (rememberedFlag == empty) {
                // flagState starts false and is shared by the pinned callback and the sheet
                // content.
                rememberedFlag = ka0.G(Boolean.FALSE);
                composer.j0(rememberedFlag);
            }
            MutableState flagState = (MutableState) rememberedFlag;
            Object rememberedResult = composer.L();
            if (rememberedResult == empty) {
                // The Ref.BooleanRef is remembered so the same holder object reaches loadBlock and
                // the sheet content on every run; it starts as false.
                rememberedResult = new Ref.BooleanRef();
                composer.j0(rememberedResult);
            }
            Ref.BooleanRef resultHolder = (Ref.BooleanRef) rememberedResult;
            // loadBlock is created anew on every run rather than remembered, and goes to h32.i
            // with Unit.INSTANCE as its first argument.
            ImageStateBlock loadBlock = new ImageStateBlock(resultHolder, imageFileStore, overdueColorState,
                    overdueColor, pendingState, (byte) 6);
            h32.i(Unit.INSTANCE, loadBlock, composer);
            s2 imageContract = new s2((byte) 2);
            // overdueColorDirty is the overdueColor slot of dirty1; it equals 4 when composer.f
            // reported that argument as true at the top.
            int overdueColorDirty = dirty1 & 0xe;
            // The image callback is rebuilt when either composer.h check reports true or
            // overdueColorDirty is 4, because it captures overdueColor. The non-short-circuit |
            // makes both composer.h calls run every time.
            boolean imageResultChanged = composer.h(coroutineScope) | composer.h(imageFileStore)
                    | overdueColorDirty == 4;
            Object rememberedImageResult = composer.L();
            if (imageResultChanged || rememberedImageResult == empty) {
                rememberedImageResult = new ImageStateBlock(coroutineScope, imageFileStore, overdueColorState,
                        overdueColor, hasOverdueColorState, (byte) 7);
                composer.j0(rememberedImageResult);
            }
            ab1 imageLauncher = bw0.H(imageContract, (Function1) rememberedImageResult, composer, 0);
            s2 pendingContract = new s2((byte) 4);
            boolean pendingResultChanged = composer.h(coroutineScope) | composer.h(imageFileStore)
                    | overdueColorDirty == 4;
            Object rememberedPendingResult = composer.L();
            // This callback is rebuilt under the same three conditions as the image callback, and
            // it also captures pendingState.
            if (pendingResultChanged || rememberedPendingResult == empty) {
                rememberedPendingResult = new ObserverBlock(coroutineScope, pendingState, imageFileStore,
                        overdueColorState, overdueColor, hasOverdueColorState, (byte) 2);
                composer.j0(rememberedPendingResult);
            }
            ab1 pendingLauncher = bw0.H(pendingContract, (Function1) rememberedPendingResult, composer, 0);
            s2 pinnedContract = new s2((byte) 3);
            Object rememberedPinnedResult = composer.L();
            if (rememberedPinnedResult == empty) {
                // The pinned callback has no keys, so it is built once with flagState and
                // pinnedState; bw0.H receives 48 here rather than 0.
                rememberedPinnedResult = new ValidationBlock(flagState, pinnedState, (byte) 1);
                composer.j0(rememberedPinnedResult);
            }
            ab1 pinnedLauncher = bw0.H(pinnedContract, (Function1) rememberedPinnedResult, composer, 48);
            // The trimmed title decides hasTitle: a title of only spaces trims to empty, so
            // hasTitle is false. strTrim itself is also passed to the sheet content.
            String strTrim = StringsKt.trim((String) titleState.getValue()).toString();
            boolean hasTitle = strTrim.length() > 0;
            String amountText = (String) amountState.getValue();
            // checkRadix throws for a radix outside 2 to 36; 10 always passes.
            CharsKt.checkRadix(10);
            int length = amountText.length();
            // Parses the amount text as a decimal int; parsedAmount stays null when it is not a valid number
            parse:
            {
                // Empty text leaves parsedAmount null. A first character below '0' must be '+' or
                // '-' and be followed by at least one more character, so a lone + or - fails, as
                // does any other leading character below '0'.
                if (length != 0) {
                    char first = amountText.charAt(0);
                    int firstCompare = Intrinsics.compare(first, 48);
                    int limit = -2147483647;
                    int negative;
                    int index;
                    if (firstCompare < 0) {
                        if (length == 1) {
                            break parse;
                        }
                        if (first != '+') {
                            if (first != '-') {
                                break parse;
                            }
                            // A leading minus lets the result reach Integer.MIN_VALUE; otherwise
                            // limit -2147483647 caps a positive result at Integer.MAX_VALUE.
                            limit = Integer.MIN_VALUE;
                            index = 1;
                            negative = 1;
                        } else {
                            index = 1;
                            negative = 0;
                        }
                    } else {
                        index = 0;
                        negative = 0;
                    }
                    // Digits are accumulated as a negative number so both signs share one overflow
                    // test. For 42 the result goes 0, -4, -42 and is negated to 42 at the end; for
                    // -7 it stays -7.
                    int result = 0;
                    int limitBeforeMultiply = -59652323;
                    while (true) {
                        if (index >= length) {
                            if (negative != 0) {
                                parsedAmount = result;
                                break;
                            }
                            parsedAmount = -result;
                            break;
                        }
                        int digit = Character.digit((int) amountText.charAt(index), 10);
                        // A non-digit anywhere, as in 12a, ends the loop with parsedAmount still
                        // null.
                        if (digit < 0) {
                            break;
                        }
                        // While result stays at or above -59652323, no extra test runs. The first
                        // time it drops below, the bound becomes limit / 10, which is -214748364
                        // for either sign, and a result below that would overflow when multiplied
                        // by 10.
                        if (result < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -59652323) {
                                break;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break;
                            }
                        }
                        int shifted = result * 10;
                        // After multiplying, subtracting the digit must not pass limit. For
                        // 2147483648, shifted reaches -2147483640 with digit 8, which is below
                        // -2147483647 + 8, so the parse fails.
                        if (shifted < limit + digit) {
                            break;
                        }
                        result = shifted - digit;
                        index++;
                    }
                }
            }
            // A successful parse goes through z90.p with 1 and 999, while a failed or empty parse
            // gives 1 directly. Text that overflows an int, such as 9999999999, fails the parse
            // and so yields 1.
            int amount = parsedAmount != null ? z90.p(parsedAmount.intValue(), 1, 999) : 1;
            // yd1.a receives onDismiss and sheetState. The content lambda, made by gz0.F with key
            // -1955076054, captures every remembered state, the three bw0.H results, the store,
            // context, onConfirm, hasTitle, the numeric amount and both resolved strings.
            yd1.a(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    gz0.F(-1955076054,
                    new AddItemSheetContent(dialogTitle, strTrim, titleState, iconState, imageState,
                    hasOverdueColorState, overdueColorState, warnDaysState, imageLauncher, imageFileStore,
                    pendingLauncher, pendingState, styleState, dangerDaysState, unitState, context, pinnedLauncher,
                    pinnedState, flagState, amountState, overdueUnitState, onDismiss, hasTitle, overdueColor,
                    resultHolder, onConfirm, amount, createButton), composer), composer, 6);
        } else {
            // On a skipped run nothing is emitted, and the resolved values are just the arguments
            // as passed, ready for the restart object.
            composer.R();
            image = initialImage;
            style = initialStyle;
            unit = initialUnit;
            overdueUnit = initialOverdueUnit;
            overdueColor = initialOverdueColor;
            dialogTitle = defaultTitle;
            createButton = defaultCreateButton;
        }
        // The restart object gets the resolved title, icon and other values along with the
        // original changed and $default, so a re-run starts from the same arguments and default
        // bits.
        RestartScope scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new AddItemDialogRestart(onDismiss, onConfirm, title, icon, image, style, unit,
                    initialPinned, initialAmount, overdueUnit, overdueColor, initialWarnDays, initialDangerDays,
                    dialogTitle, createButton, changed, $default);
        }
    }

    /**
     * Stores newImage in imageState and sets changedState to true; a null newImage changes
     * nothing. The old value goes to imageFileStore.delete only when it is non-null and equals
     * neither initialImage nor newImage. With initial a.jpg, current b.jpg and new c.jpg, b.jpg is
     * deleted; with current a.jpg, or current already c.jpg, nothing is. changedState is set even
     * when newImage equals the current value.
     */
    public static final void applyNewValue(MutableState imageState, String initialImage, ImageFileStore imageFileStore,
            MutableState changedState, String newImage) {
        String staleImage;
        if (newImage == null) {
            return;
        }
        String currentImage = (String) imageState.getValue();
        if (currentImage != null) {
            if (!currentImage.equals(initialImage) && !currentImage.equals(newImage)) {
                staleImage = currentImage;
            } else {
                staleImage = null;
            }
            if (staleImage != null) {
                imageFileStore.delete(staleImage);
            }
        }
        imageState.setValue(newImage);
        changedState.setValue(Boolean.TRUE);
    }

    /**
     * Draws label in a box whose modifier chain starts from modifier with 44 passed to wd2.c and a
     * shape from r32.a(10.0F). It adds a background color, a border of width 2 when selected and 0
     * otherwise, and a click handler calling onClick.
     */
    public static final void SelectableChip(String label, boolean selected, Function0 onClick, UiModifier modifier, UiComposer composer,
            int changed) {
        composer.a0(-2076069598);
        // Slots are label 4/2, selected 32/16, onClick 256/128 and modifier 2048/1024. The body is
        // skipped only when bit 0 is clear and all four lower bits are set, meaning dirty masked
        // by 0x493 equals 1170 (0x492).
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            q32 shapeRoundedCorner = r32.a(10.0F);
            UiModifier modifierClip = t53.v(wd2.c(modifier, 44.0F), shapeRoundedCorner);
            long backgroundColor;
            if (selected) {
                composer.Y(-660006674);
                backgroundColor = cc0.A(composer).c;
                composer.p(false);
            } else {
                composer.Y(-659919440);
                backgroundColor = cc0.A(composer).r;
                composer.p(false);
            }
            UiModifier modifierBackground = bw0.h(modifierClip, backgroundColor, x33.p);
            float borderWidth = selected ? 2.0F : 0.0F;
            long borderColor;
            if (selected) {
                composer.Y(2056929705);
                borderColor = cc0.A(composer).a;
                composer.p(false);
            } else {
                composer.Y(2056930317);
                composer.p(false);
                borderColor = wq.f;
            }
            ih2 borderBrush = new ih2(borderColor);
            UiModifier modifierClickable = dw2.t(15, onClick,
                    modifierBackground.d(new kj(borderWidth, borderBrush, shapeRoundedCorner)), null, false);
            fc1 measurePolicy = bk.c(iz1.j, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            UiModifier modifierMaterialized = t53.L(composer, modifierClickable);
            NodeFactory nodeConstructor = NodeOps.constructor;
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            NodeUpdater.setKeyHash(composer, compositeKeyHash, NodeOps.setKeyHash);
            NodeUpdater.runCheck(composer, NodeOps.applyCheck);
            NodeUpdater.set(NodeOps.setModifier, composer, modifierMaterialized);
            // dirty & 0xe forwards the label slot, so kp2.b receives the caller's check bits for
            // its first argument.
            kp2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, cc0.C(composer).f, composer, dirty & 0xe,
                    0, 131070);
            composer.p(true);
        } else {
            composer.R();
        }
        RestartScope scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            // SelectableChipRestart takes changed, onClick, modifier, label, selected in that
            // order, which differs from this method's parameter order.
            scopeUpdateScope.d = new SelectableChipRestart(changed, onClick, modifier, label, selected);
        }
    }

    /**
     * Lays out a row with three children: the background_opacity_label string, se2.a fed percent
     * as a float with the range 0 to 100, and the percent as text, so 75 shows as 75%.
     */
    public static final void OpacitySlider(int percent, Function1 onChange, UiComposer composer, int changed) {
        composer.a0(-542813778);
        // Only percent is checked. onChange's slot bits come from changed alone, and the body is
        // skipped only when bit 0 is clear and both lower bits are set (dirty masked by 0x13
        // equals 18).
        int dirty = changed | (composer.d(percent) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ef0 fillMaxWidth = wd2.a;
            ti verticalAlignment = iz1.p;
            x32 rowMeasurePolicy = w32.a(new gf(8.0F, true, new af((byte) 0)), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            UiModifier modifierMaterialized = t53.L(composer, fillMaxWidth);
            NodeFactory nodeConstructor = NodeOps.constructor;
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, rowMeasurePolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            NodeUpdater.setKeyHash(composer, compositeKeyHash, NodeOps.setKeyHash);
            NodeUpdater.runCheck(composer, NodeOps.applyCheck);
            NodeUpdater.set(NodeOps.setModifier, composer, modifierMaterialized);
            String label = StringResources.string(R.string.background_opacity_label, composer);
            ProvidableCompositionLocal typographyLocal = Typographies.local;
            kp2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((pw2) composer.j(typographyLocal)).m,
                    composer, 0, 0, 131070);
            float f = percent;
            dq valueRange = new dq(0.0F, 100.0F);
            r21 weight = new r21(1.0F, true);
            // The OpacityChangeBlock wrapper is remembered without keys, so it keeps the onChange
            // from the first run even when a later call passes a different function.
            Object obj = composer.L();
            if (obj == Composer.Companion.getEmpty()) {
                obj = new OpacityChangeBlock(onChange, (byte) 0);
                composer.j0(obj);
            }
            se2.a(f, (Function1) obj, weight, false, valueRange, 99, null, null, composer, 196608);
            String percentText = percent + "%";
            TextSpec textStyle = ((pw2) composer.j(typographyLocal)).m;
            kp2.b(percentText, wd2.o(EmptyModifier.INSTANCE, 44.0F), 0L, 0L, null, 0L, new cm2(6), 0L, 0, false, 0, 0, textStyle,
                    composer, 48, 0, 130044);
            composer.p(true);
        } else {
            composer.R();
        }
        RestartScope scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new IntValueRestart(percent, changed, onChange);
        }
    }

    /**
     * Loads displayPath through ImageLoader.rememberImage and shows it inside a box with shape
     * r32.a(12.0F) and a palette background. When the load returns null, the box shows the
     * background_none_selected string instead.
     */
    public static final void BackgroundPreview(String displayPath, int opacityPercent, UiComposer composer, int changed) {
        composer.a0(-293611890);
        // Slots are displayPath 4/2 and opacityPercent 32/16, with the same skip test as
        // OpacitySlider.
        int dirty = changed | (composer.f(displayPath) ? 4 : 2) | (composer.d(opacityPercent) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            LoadedImage painter = ImageLoader.rememberImage(120, composer, displayPath);
            q32 shapeRoundedCorner = r32.a(12.0F);
            UiModifier modifierClip = t53.v(wd2.c(wd2.a, 96.0F), shapeRoundedCorner);
            ProvidableCompositionLocal colorsLocal = ColorPalettes.local;
            UiModifier modifierBackground = bw0.h(modifierClip, ((dr) composer.j(colorsLocal)).r, x33.p);
            fc1 measurePolicy = bk.c(iz1.j, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            UiModifier modifierMaterialized = t53.L(composer, modifierBackground);
            NodeFactory nodeConstructor = NodeOps.constructor;
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            NodeUpdater.setKeyHash(composer, compositeKeyHash, NodeOps.setKeyHash);
            NodeUpdater.runCheck(composer, NodeOps.applyCheck);
            NodeUpdater.set(NodeOps.setModifier, composer, modifierMaterialized);
            if (painter != null) {
                composer.Y(24445434);
                // opacityPercent / 100.0F uses float division, so 40 gives 0.4 and 100 gives 1.0;
                // an int divisor would give 0 for every value below 100.
                q80.b(painter, wd2.c, opacityPercent / 100.0F, composer, 25008);
                composer.p(false);
            } else {
                composer.Y(24716560);
                String string = StringResources.string(R.string.background_none_selected, composer);
                TextSpec textStyle = ((pw2) composer.j(Typographies.local)).k;
                kp2.b(string, null, ((dr) composer.j(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        RestartScope scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            // IntValueRestart takes the int first, then changed, then displayPath; OpacitySlider
            // uses the same class with onChange last.
            scopeUpdateScope.d = new IntValueRestart(opacityPercent, changed, displayPath);
        }
    }

    /**
     * Cuts the icon list into pages of 18 and starts on the page holding selected. It shows a
     * label, the pager sized with cardSize, and a row of dots, each clickable through a
     * PageDotClick built with its page number.
     */
    public static final void EmojiPicker(String selected, Function1 onSelectedChange, UiComposer composer, int changed) {
        composer.a0(1615989956);
        int dirty = changed | (composer.f(selected) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // selectedChanged is true when the selected slot holds 4, the value set when
            // composer.f reported true. In that case the list is rebuilt even though its slot is
            // filled.
            boolean selectedChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.L();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged || rememberedValue == empty) {
                List icons = emojiIcons;
                // When selected is not in emojiIcons, the list is derived with CollectionsKt.plus so it can
                // take the extra entry. Otherwise the shared list itself is used.
                rememberedValue = !icons.contains(selected) ? CollectionsKt.plus(icons, selected) : icons;
                composer.j0(rememberedValue);
            }
            List list = (List) rememberedValue;
            boolean zChanged = composer.f(list);
            Object objRememberedValue = composer.L();
            if (zChanged || objRememberedValue == empty) {
                // chunked(list, 18) cuts the list into pages: the 52 entries of emojiIcons give
                // pages of 18, 18 and 16, and one extra selected value makes the last page 17.
                objRememberedValue = CollectionsKt.chunked(list, 18);
                composer.j0(objRememberedValue);
            }
            List pages = (List) objRememberedValue;
            // A selected index of 40 opens page 2 (40 / 18), and an index of -1 falls back to page
            // 0.
            int iIndexOf = list.indexOf(selected);
            int initialPage = (iIndexOf < 0 ? 0 : iIndexOf) / 18;
            boolean zChanged2 = composer.h(pages);
            Object rememberedValue2 = composer.L();
            if (zChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new ItemsProvider(pages, (byte) 1);
                composer.j0(rememberedValue2);
            }
            Function0 pageCount = (Function0) rememberedValue2;
            hr1 pagerDefaults = ir1.a;
            Object[] objArr = new Object[0];
            l52 stateSaver = c40.J;
            // The pager state's factory is rebuilt when the checks on initialPage, the 0.0F value
            // or pageCount report true, and it is handed with c40.J to oa0.O.
            boolean zChanged3 = composer.d(initialPage) | composer.c(0.0F) | composer.f(pageCount);
            Object rememberedValue3 = composer.L();
            if (zChanged3 || rememberedValue3 == empty) {
                rememberedValue3 = new r20(initialPage, pageCount);
                composer.j0(rememberedValue3);
            }
            c40 pickerState = (c40) oa0.O(objArr, stateSaver, (Function0) rememberedValue3, composer, 0);
            pickerState.I.setValue(pageCount);
            Object objRememberedValue2 = composer.L();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = h32.F(composer);
                composer.j0(objRememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue2;
            qr columnMeasurePolicy = or.a(new gf(8.0F, true, new af((byte) 0)), iz1.r, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier modifierMaterialized = t53.L(composer, emptyModifier);
            NodeFactory nodeConstructor = NodeOps.constructor;
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer compositeKeyHash = iHashCode;
            NodeSetter setCompositeKeyHash = NodeOps.setKeyHash;
            NodeUpdater.setKeyHash(composer, compositeKeyHash, setCompositeKeyHash);
            NodeCheck nodeUpdate = NodeOps.applyCheck;
            NodeUpdater.runCheck(composer, nodeUpdate);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, modifierMaterialized);
            kp2.b(StringResources.string(R.string.field_emoji_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((pw2) composer.j(Typographies.local)).m, composer, 0, 0, 131070);
            ef0 fillMaxWidth = wd2.a;
            UiModifier modifierSize = wd2.c(fillMaxWidth, cardSize);
            // EmojiPageContent receives the pages, selected and onSelectedChange, so the content
            // of each page comes from the same chunked list as the dot count.
            et composableLambda = gz0.F(-2076645445, new EmojiPageContent(pages, selected, onSelectedChange),
                    composer);
            Collection pageCollection = pages;
            kc0.b(pickerState, modifierSize, null, null, null, null, false, null, null, null, composableLambda,
                    composer, 48);
            x32 rowMeasurePolicy = w32.a(new gf(6.0F, true, new af((byte) 1)), iz1.p, composer, 54);
            int iHashCode2 = Long.hashCode(composer.T);
            CompositionLocalMap localMap2 = composer.l();
            UiModifier modifierMaterialized2 = t53.L(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            dp1.u(iHashCode2, composer, setCompositeKeyHash, composer, nodeUpdate);
            NodeUpdater.set(setModifier, composer, modifierMaterialized2);
            composer.Y(-1283779320);
            // One indicator dot per page
            Iterator it = new IntRange(0, pageCollection.size() - 1).iterator();
            while (it.hasNext()) {
                int page = ((IntIterator) it).nextInt();
                boolean z;
                // The dot whose index equals pickerState.l() gets 16 instead of 6 in its wd2.o
                // call and palette field a instead of B.
                if (pickerState.l() == page) {
                    z = true;
                } else {
                    z = false;
                }
                UiModifier modifierDot = t53.v(wd2.c(bw0.B(emptyModifier, 0.0F, 2.0F, 1), 6.0F)
                        .d(z ? wd2.o(emptyModifier, 16.0F) : wd2.o(emptyModifier, 6.0F)), r32.a);
                long dotColor;
                if (z) {
                    composer.Y(-967345877);
                    dotColor = ((dr) composer.j(ColorPalettes.local)).a;
                    composer.p(false);
                } else {
                    composer.Y(-967243484);
                    dotColor = ((dr) composer.j(ColorPalettes.local)).B;
                    composer.p(false);
                }
                UiModifier modifierBackground = bw0.h(modifierDot, dotColor, x33.p);
                // Each dot's click handler is remembered per loop iteration and keyed on the
                // scope, the pager state and its page number, so every dot keeps its own handler.
                boolean zChanged4 = composer.h(coroutineScope) | composer.f(pickerState) | composer.d(page);
                Object objRememberedValue3 = composer.L();
                if (zChanged4 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new PageDotClick(coroutineScope, pickerState, page);
                    composer.j0(objRememberedValue3);
                }
                bk.a(dw2.t(15, (Function0) objRememberedValue3, modifierBackground, null, false), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        RestartScope scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ComposableRestart((byte) 21, changed, selected, onSelectedChange);
        }
    }

    /**
     * The first int parameter, named initialColor, serves as the caller's check bits: it seeds
     * dirty and is passed back to ColorSwatchRestart. The swatch passes 40 to wd2.k for the outer
     * box and adds padding 5. Its border has width 3 in color when selected and width 1 in palette
     * field B otherwise. The inner box passes 30 to wd2.k and is drawn through ColorSwatchAction.
     */
    public static final void ColorSwatch(int initialColor, long color, Function0 onClick, UiComposer composer, boolean selected) {
        long j;
        composer.a0(105177415);
        // Slots are color 4/2 via composer.e on the long, selected 32/16 and onClick 256/128. The
        // body is skipped only when bit 0 is clear and all three lower bits are set (dirty masked
        // by 0x93 equals 146).
        int dirty = initialColor | (composer.e(color) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (selected) {
                composer.Y(-2003715444);
                composer.p(false);
                j = color;
            } else {
                composer.Y(-2003714251);
                j = ((dr) composer.j(ColorPalettes.local)).B;
                composer.p(false);
            }
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier modifierSize = wd2.k(emptyModifier, 40.0F);
            q32 shape = r32.a;
            UiModifier modifierClip = t53.v(modifierSize, shape);
            float borderWidth = selected ? 3.0F : 1.0F;
            ih2 borderBrush = new ih2(j);
            UiModifier modifierPadding = bw0.z(dw2.t(15, onClick, modifierClip.d(new kj(borderWidth, borderBrush, shape)),
                    null, false), 5.0F);
            fc1 measurePolicy = bk.c(iz1.j, false);
            int iHashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            UiModifier modifierMaterialized = t53.L(composer, modifierPadding);
            NodeFactory nodeConstructor = NodeOps.constructor;
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
            NodeUpdater.setKeyHash(composer, iHashCode, NodeOps.setKeyHash);
            NodeUpdater.runCheck(composer, NodeOps.applyCheck);
            NodeUpdater.set(NodeOps.setModifier, composer, modifierMaterialized);
            UiModifier modifierSize2 = wd2.k(emptyModifier, 30.0F);
            // ColorSwatchAction is rebuilt when the color slot holds 4 or the selected slot holds
            // 32; onClick is not part of its key.
            boolean zChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object objRememberedValue = composer.L();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ColorSwatchAction(color, selected);
                composer.j0(objRememberedValue);
            }
            dw2.c(modifierSize2, (Function1) objRememberedValue, composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        RestartScope scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            // ColorSwatchRestart takes color, selected and onClick, with the initialColor bits
            // last.
            scopeUpdateScope.d = new ColorSwatchRestart(color, selected, onClick, initialColor);
        }
    }

}
