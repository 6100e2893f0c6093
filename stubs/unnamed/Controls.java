// Stands in for the Material3 and foundation controls that have no readable name in the code: each emits Android
// Views as Compose nodes, and clicks, edits and drags call the callbacks it was given.
package unnamed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import tech.howlong.lasttime.R;

public final class Controls {
    static final Function0 NOTHING = () -> Unit.INSTANCE;
    static final NodeFactory SCROLL = ScrollView::new;
    static final NodeFactory SWITCH = Switch::new;
    static final NodeFactory FIELD = EditText::new;
    static final NodeFactory SLIDER = SeekBar::new;
    static final NodeFactory CANVAS = CanvasView::new;
    /** The Switch shows what composition says: a tap goes back until the state it asks for comes in. */
    static final NodeSetter SET_CHECKED = (node, checked) -> {
        Switch view = (Switch) node;
        view.setOnCheckedChangeListener(null);
        view.setChecked((Boolean) checked);
        view.setOnCheckedChangeListener((button, isChecked) -> {
            Controls.SET_CHECKED.set(button, !isChecked);
            ((Function1) button.getTag()).invoke(isChecked);
        });
    };
    static final NodeSetter SET_FIELD_TEXT = (node, text) -> {
        EditText view = (EditText) node;
        if (!view.getText().toString().equals(text)) {
            view.setText((String) text);
            view.setSelection(view.getText().length());
        }
    };
    static final NodeSetter SET_HINT = (node, hint) -> ((EditText) node).setHint((String) hint);
    /** Typed text and hint in the field colours' text and placeholder colours: disabled, focused, else unfocused. */
    static final NodeSetter SET_FIELD_COLORS = (node, value) -> {
        FieldColors colors = (FieldColors) value;
        ((EditText) node).setTextColor(states(colors.getDisabledTextColor(), colors.getFocusedTextColor(), colors.getUnfocusedTextColor()));
        ((EditText) node).setHintTextColor(states(colors.getDisabledPlaceholderColor(), colors.getFocusedPlaceholderColor(),
                colors.getUnfocusedPlaceholderColor()));
    };
    static final NodeSetter SET_NUMBER = (node, number) -> ((EditText) node).setInputType((Boolean) number
            ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    static final NodeSetter SET_PROGRESS = (node, progress) -> ((SeekBar) node).setProgress((Integer) progress);
    static final NodeSetter SET_MAX = (node, max) -> ((SeekBar) node).setMax((Integer) max);
    static final NodeSetter SET_FOCUS = (node, events) -> node.setOnFocusChangeListener((view, focused) -> ((InteractionEvents) events).getFocused().setValue(focused));
    static final NodeSetter SET_ENABLED = (node, enabled) -> node.setEnabled((Boolean) enabled);
    static final NodeSetter SET_CALLBACK = (node, callback) -> node.setTag(callback);
    static final NodeSetter SET_DISMISS = (node, onDismiss) -> node.setTag(R.id.dismiss_on_back, onDismiss);
    static final NodeSetter SCROLL_TO = (node, index) -> node.post(() -> {
        android.view.ViewGroup column = (android.view.ViewGroup) node;
        if ((Integer) index < column.getChildCount()) {
            ((ScrollView) column.getParent()).smoothScrollTo(0, column.getChildAt((Integer) index).getTop());
        }
    });
    static final NodeSetter SET_DRAW = (node, draw) -> {
        ((CanvasView) node).draw = (Function1) draw;
        node.invalidate();
    };

    private Controls() {
    }

    private static ColorPalette palette(UiComposer composer) {
        return (ColorPalette) composer.j(ColorPalettes.local);
    }

    private static ColorStateList states(long disabled, long focused, long unfocused) {
        return new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {android.R.attr.state_focused}, {}},
                new int[] {Modifiers.argb(disabled), Modifiers.argb(focused), Modifiers.argb(unfocused)});
    }

    /** A filled button: a row that runs onClick while enabled, around content(rowScope, composer, changed). */
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Function3 content, UiComposer composer) {
        ColorPalette palette = palette(composer);
        UiModifier look = bw0.B(bw0.h(modifier == null ? EmptyModifier.INSTANCE : modifier, enabled ? palette.primaryContainer : palette.surfaceVariant, r32.a(20)), 20, 8, 0);
        NodeOps.layout(composer, new x32(8, Gravity.CENTER), Modifiers.clickable(look, onClick, null, enabled));
        content.invoke(null, composer, 0);
        composer.p(true);
    }

    /** A button carrying a word. */
    public static void textButton(String word, Function0 onClick, boolean enabled, UiComposer composer) {
        button(onClick, null, enabled, (scope, c, changed) -> {
            Texts.text(word, null, 0, ((TypeScale) ((UiComposer) c).j(Typographies.local)).labelLarge, (UiComposer) c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A layer over the whole screen, dimmed, that dismisses on a tap outside its content or on Back; ends with p(true) twice. */
    private static void startOverlay(Function0 onDismiss, int gravity, UiModifier modifier, UiComposer composer) {
        NodeOps.layout(composer, new fc1(gravity), Modifiers.clickable(bw0.z(bw0.h(wd2.c, 0x66000000L << 32, null), 16), onDismiss, null, true));
        NodeUpdater.set(SET_DISMISS, composer, onDismiss);
        UiModifier card = bw0.z(bw0.h(modifier, palette(composer).surface, r32.a(24)), 20);
        NodeOps.layout(composer, new qr(12, Gravity.LEFT), Modifiers.clickable(card, NOTHING, null, true));
    }

    /** Back, as a dialog's own window takes it: runs the onDismiss of the topmost overlay shown under view; false when none is. */
    public static boolean dismissOverlay(View view) {
        if (!view.isShown()) {
            return false;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            if (dismissOverlay(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        Object onDismiss = view.getTag(R.id.dismiss_on_back);
        if (onDismiss != null) {
            ((Function0) onDismiss).invoke();
        }
        return onDismiss != null;
    }

    /** AlertDialog: title, text and the two buttons in a card over the screen. */
    public static void alertDialog(Function0 onDismiss, et confirm, UiModifier modifier, et dismiss, et title, et text, UiComposer composer) {
        startOverlay(onDismiss, Gravity.CENTER, modifier == null ? EmptyModifier.INSTANCE : modifier, composer);
        slot(title == null ? null : new ModeSlotLambda(title, (byte) 0), 1, composer);
        slot(text == null ? null : new ModeSlotLambda(text, (byte) 1), 2, composer);
        NodeOps.layout(composer, new x32(8, Gravity.RIGHT), wd2.a);
        slot(dismiss, 3, composer);
        slot(confirm, 4, composer);
        composer.p(true);
        composer.p(true);
        composer.p(true);
    }

    /** ModalBottomSheet: the drag handle, then content(columnScope, composer, changed) scrolling, in a card at the bottom. */
    public static void bottomSheet(Function0 onDismiss, UiModifier modifier, Function2 dragHandle, et content, UiComposer composer) {
        startOverlay(onDismiss, Gravity.BOTTOM, Modifiers.then(wd2.a, modifier), composer);
        slot(dragHandle, 1, composer);
        startScroll(wd2.a, 12, composer);
        content.invoke(null, composer, 0);
        composer.p(true);
        composer.p(true);
        composer.p(true);
        composer.p(true);
    }

    /** A content slot in its own group, empty when content is null. */
    public static void slot(Function2 content, int key, UiComposer composer) {
        composer.Y(key);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.p(false);
    }

    /** A scrolling column (long sheets); the caller emits the children and ends it with p(true) twice. */
    public static void startScroll(UiModifier modifier, float spacing, UiComposer composer) {
        NodeOps.start(composer, SCROLL, modifier);
        NodeOps.layout(composer, new qr(spacing, Gravity.LEFT), wd2.a);
    }

    /** The lazy list: a scrolling column that shows the state's first item at its top; ended with p(true) twice. */
    public static void startList(w31 state, UiModifier modifier, float spacing, UiComposer composer) {
        startScroll(modifier, spacing, composer);
        NodeUpdater.set(SCROLL_TO, composer, state.firstVisibleItemIndex.getIntValue());
    }

    /** FlowRow: children wrapped into rows, content(rowScope, composer, changed). */
    public static void flowRow(UiModifier modifier, gf horizontal, Function3 content, UiComposer composer) {
        NodeOps.layout(composer, new NodeLayout(NodeLayout.FLOW, horizontal.space, 0), modifier);
        content.invoke(null, composer, 0);
        composer.p(true);
    }

    /** The slider's node over range with steps between its ends (0 for continuous), onChange getting the Float; left
     *  open for the caller to set more on and end with p(true). */
    public static void startSlider(float value, Function1 onChange, UiModifier modifier, boolean enabled, dq range, int steps, UiComposer composer) {
        int max = steps > 0 ? steps + 1 : 1000;
        NodeOps.start(composer, SLIDER, modifier);
        NodeUpdater.set(SET_MAX, composer, max);
        NodeUpdater.set(SET_PROGRESS, composer, Math.round((value - range.start) / (range.end - range.start) * max));
        NodeUpdater.set(SET_ENABLED, composer, enabled);
        NodeUpdater.set((node, callback) -> ((SeekBar) node).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    ((Function1) callback).invoke(range.start + (range.end - range.start) * progress / max);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        }), composer, onChange);
    }

    /** Switch: onCheckedChange gets the new Boolean. */
    public static void switchControl(boolean checked, Function1 onCheckedChange, UiComposer composer) {
        NodeOps.start(composer, SWITCH, null);
        NodeUpdater.set(SET_CALLBACK, composer, onCheckedChange);
        NodeUpdater.set(SET_CHECKED, composer, checked);
        composer.p(true);
    }

    /** TextField: an EditText showing value over the outlined container its focus drives; each edit hands the new text
     *  to onValueChange. */
    public static void textField(String value, Function1 onValueChange, String label, boolean number, UiModifier modifier, UiComposer composer) {
        NodeOps.layout(composer, new fc1(0), Modifiers.then(wd2.a, modifier));
        FieldColors colors = CommonDefaults.outlinedColors(composer.runtime, 0);
        InteractionEvents events = OutlinedFieldPartsKt.fieldContainer(colors, composer.runtime, 0);
        NodeOps.start(composer, FIELD, bw0.z(bw0.h(wd2.a, PackedColor.TRANSPARENT, null), 16));
        NodeUpdater.set(SET_FOCUS, composer, events);
        NodeUpdater.set(SET_CALLBACK, composer, onValueChange);
        NodeUpdater.set(SET_HINT, composer, label);
        NodeUpdater.set(SET_FIELD_COLORS, composer, colors);
        NodeUpdater.set(SET_NUMBER, composer, number);
        NodeUpdater.set(SET_FIELD_TEXT, composer, value);
        NodeUpdater.set((node, unit) -> ((EditText) node).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((Function1) node.getTag()).invoke(s.toString());
            }
        }), composer, Boolean.TRUE);
        composer.p(true);
        composer.p(true);
    }

    /** Canvas: onDraw gets an aa0 over the View's canvas. */
    public static void canvas(UiModifier modifier, Function1 onDraw, UiComposer composer) {
        NodeOps.start(composer, CANVAS, modifier);
        NodeUpdater.set(SET_DRAW, composer, onDraw);
        composer.p(true);
    }

    /** HorizontalPager: only the current page, content(pagerScope, page, composer, changed), in a group of its own. */
    public static void pager(c40 state, UiModifier modifier, et content, UiComposer composer) {
        int page = state.l();
        NodeOps.layout(composer, new fc1(0), modifier);
        composer.Y(page);
        content.invoke(null, page, composer, 0);
        composer.p(false);
        composer.p(true);
    }

    /** SnackbarHost: the shown snackbar's message and action, if any, faded in (SnackbarFade). */
    public static void snackbarHost(qf2 state, UiComposer composer) {
        FadeInFadeOutItem item = SnackbarFade.item((qf2.Shown) state.current.getValue(), (key, c, changed) -> {
            qf2.Shown shown = (qf2.Shown) key;
            ColorPalette palette = palette((UiComposer) c);
            NodeOps.layout((UiComposer) c, new x32(12, Gravity.CENTER_VERTICAL), bw0.z(bw0.h(wd2.a, palette.onSurface, r32.a(8)), 12));
            NodeUpdater.set(SnackbarFade.FADE_IN, (UiComposer) c, Boolean.TRUE);
            Texts.text(shown.message, new r21(1, true), palette.surface, null, (UiComposer) c);
            ((UiComposer) c).Y(shown.action == null ? 0 : 1);
            if (shown.action != null) {
                textButton(shown.action, () -> state.finish(shown, true), true, (UiComposer) c);
            }
            ((UiComposer) c).p(false);
            ((UiComposer) c).p(true);
            return Unit.INSTANCE;
        }, composer);
        composer.Y(item == null ? 0 : item.hashCode());
        if (item != null) {
            item.transition.invoke(item.key, composer, 0);
        }
        composer.p(false);
    }
}
