/*
 * Helpers that read and drive a View tree in Robolectric tests. lines() walks the tree in
 * pre-order, skips non-visible subtrees and writes texts and controls as strings. click() finds
 * the clickable View whose joined words equal the text, searching children from last to first,
 * taps it and idles. idle() runs what the main looper has due, so the screen has settled before
 * the next read.
 */
package tech.howlong.lasttime;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reading and tapping the Views a screen shows, for the start command and the tests. */
public final class Screens {
    /**
     * Has static members only and is never instantiated.
     */
    private Screens() {
    }

    /** Runs what the main looper has due: effects, recompositions, layout. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown, in order, and each control as [kind: its words or state]. */
    public static List<String> lines(View view) {
        List<String> lines = new ArrayList<>();
        collect(view, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        // A non-visible view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and CompoundButton are TextViews, so they must be checked before the plain
        // TextView branch.
        if (view instanceof EditText) {
            lines.add("[field " + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof CompoundButton) {
            lines.add("[switch " + (((CompoundButton) view).isChecked() ? "on" : "off") + "]");
        } else if (view instanceof SeekBar) {
            lines.add("[slider " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax() + "]");
        } else if (view.isClickable() && view instanceof ViewGroup && !hasControl((ViewGroup) view)) {
            lines.add("[button " + words(view) + (view.isEnabled() ? "" : " (disabled)") + "]");
            return;
        } else if (view.isClickable() && view instanceof ViewGroup) {
            lines.add("[card]");
        } else if (view instanceof TextView) {
            lines.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    private static boolean hasControl(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // && binds tighter than ||, so the cast runs only on ViewGroups, and nested groups are
            // searched all the way down.
            if (child.isClickable() || child instanceof CompoundButton || child instanceof ViewGroup && hasControl((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }

    private static String words(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder words = new StringBuilder();
        // A View that is neither text nor group adds nothing. Empty child words add no space, so
        // children "" and "Save" give "Save".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String inner = words(((ViewGroup) view).getChildAt(i));
            words.append(words.length() > 0 && !inner.isEmpty() ? " " : "").append(inner);
        }
        return words.toString();
    }

    /** Taps the topmost clickable View whose words are text (a button, a card, a menu entry), then idles. */
    public static void click(View root, String text) {
        View target = find(root, text);
        if (target == null) {
            throw new AssertionError("Nothing to tap shows \"" + text + "\": " + lines(root));
        }
        target.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, so a later child drawn on top wins. Because
            // children are searched before the view itself, the deepest match wins over its
            // ancestors.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // The words must match exactly, including spaces and case.
        return view.isClickable() && words(view).equals(text) ? view : null;
    }

    /** Draws the View into a PNG file. */
    public static void savePng(View view, String path) throws IOException {
        // The bitmap takes the View's current size, so a View with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
