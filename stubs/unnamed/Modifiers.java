// Stands in for Compose UI's modifier elements: each one writes into a Style, which the node's View then takes
// on as its layout params, padding, background, outline and click listeners.
package unnamed;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;

public final class Modifiers {
    public static final byte PADDING = 0;
    public static final byte WIDTH = 1;
    public static final byte HEIGHT = 2;
    public static final byte BACKGROUND = 3;
    public static final byte CLIP = 4;
    public static final byte CLICK = 5;
    public static final byte FILL = 6;
    public static final byte WEIGHT = 7;
    public static final byte BORDER = 8;
    public static final byte ALPHA = 9;

    public static final UiModifier none = EmptyModifier.INSTANCE;

    private Modifiers() {
    }

    /** What a chain of modifiers makes of one View; sizes in dp, MATCH or WRAP. */
    public static final class Style {
        public static final float MATCH = -1;
        public static final float WRAP = -2;
        float width = WRAP;
        float height = WRAP;
        float weight;
        final float[] padding = new float[4];
        final float[] margin = new float[4];
        boolean inner;
        Long background;
        float radius;
        float borderWidth;
        long borderColor;
        boolean clip;
        float alpha = 1;
        Function0 onClick;
        Function0 onLongClick;
        boolean clickable;
        int gravity = -1;
    }

    /** One element: kind says which fields it writes. */
    public static class Element implements UiModifier {
        public final byte kind;
        public final float a;
        public final float b;
        public final long color;
        public final Object shape;
        public final Function0 onClick;
        public final Function0 onLongClick;
        public final boolean enabled;

        public Element(byte kind, float a, float b, long color, Object shape, Function0 onClick, Function0 onLongClick, boolean enabled) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.color = color;
            this.shape = shape;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
            this.enabled = enabled;
        }

        /** Padding before any size, drawing or click is space outside the node (a margin), after it inside. */
        @Override
        public void style(Style style) {
            style.inner |= kind != PADDING && kind != WEIGHT && kind != ALPHA;
            switch (kind) {
                case PADDING:
                    float[] space = style.inner ? style.padding : style.margin;
                    // Negative amounts are added as given here, whereas Compose's padding throws
                    // when any side is negative.
                    space[0] += a;
                    space[2] += a;
                    space[1] += b;
                    space[3] += b;
                    break;
                case WIDTH:
                    // A later width replaces an earlier one here, whereas in Compose the first
                    // size modifier in a chain bounds the ones after it, so the first one wins.
                    style.width = a;
                    break;
                case HEIGHT:
                    style.height = a;
                    break;
                case BACKGROUND:
                    // A later background replaces an earlier colour here, while Compose draws
                    // every background in the chain, each over the one before it.
                    style.background = color;
                    style.radius = radius(shape, style.radius);
                    break;
                case CLIP:
                    style.clip = true;
                    style.radius = radius(shape, style.radius);
                    break;
                case CLICK:
                    style.clickable = enabled;
                    style.onClick = onClick;
                    style.onLongClick = onLongClick;
                    break;
                case FILL:
                    style.width = Style.MATCH;
                    if (a > 0) {
                        style.height = Style.MATCH;
                    }
                    break;
                case WEIGHT:
                    // Any weight is kept here and zero means none, whereas Compose's weight throws
                    // unless the weight is greater than zero.
                    style.weight = a;
                    break;
                case BORDER:
                    style.borderWidth = a;
                    style.borderColor = color;
                    style.radius = radius(shape, style.radius);
                    break;
                default:
                    style.alpha *= a;
            }
        }
    }

    private static final class Chain implements UiModifier {
        private final UiModifier first;
        private final UiModifier second;

        Chain(UiModifier first, UiModifier second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void style(Style style) {
            first.style(style);
            second.style(style);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && ((Chain) other).first.equals(first) && ((Chain) other).second.equals(second);
        }

        @Override
        public int hashCode() {
            return first.hashCode() * 31 + second.hashCode();
        }
    }

    public static UiModifier then(UiModifier first, UiModifier second) {
        return second == null || second == EmptyModifier.INSTANCE ? first : new Chain(first, second);
    }

    /** modifier followed by one element of kind. */
    public static UiModifier with(UiModifier modifier, byte kind, float a, float b, long color, Object shape) {
        return then(modifier, new Element(kind, a, b, color, shape, null, null, true));
    }

    /** modifier followed by a click (and long click) element. */
    public static UiModifier clickable(UiModifier modifier, Function0 onClick, Function0 onLongClick, boolean enabled) {
        return then(modifier, new Element(CLICK, 0, 0, 0, null, onClick, onLongClick, enabled));
    }

    /** The corner radius in dp of a shape: a q32 gives its own, a circle or rectangle -1 or 0. */
    static float radius(Object shape, float current) {
        return shape instanceof q32 ? ((q32) shape).radius : current;
    }

    public static int px(View view, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics()));
    }

    /** An Android colour from a colour packed as Compose packs it (the sRGB ARGB in the high 32 bits). */
    public static int argb(long color) {
        // Only sRGB colours come out right. Compose packs colours of other colour spaces as half
        // floats with a colour space id in the low bits, and this shift drops that encoding.
        return (int) (color >>> 32);
    }

    private static int size(View view, float dp) {
        return dp == Style.MATCH ? ViewGroup.LayoutParams.MATCH_PARENT : dp == Style.WRAP ? ViewGroup.LayoutParams.WRAP_CONTENT : px(view, dp);
    }

    /** Gives the View what modifier says, replacing what an earlier modifier gave it. */
    public static void apply(View view, UiModifier modifier) {
        Style style = new Style();
        if (modifier != null) {
            modifier.style(style);
        }
        int width = size(view, style.width);
        int height = size(view, style.height);
        if (view.getParent() instanceof LinearLayout || view.getParent() == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, style.weight);
            params.gravity = style.gravity;
            if (style.weight > 0 && view.getParent() != null) {
                if (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                    params.width = 0;
                } else {
                    params.height = 0;
                }
            }
            params.setMargins(px(view, style.margin[0]), px(view, style.margin[1]), px(view, style.margin[2]), px(view, style.margin[3]));
            view.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.setMargins(px(view, style.margin[0]), px(view, style.margin[1]), px(view, style.margin[2]), px(view, style.margin[3]));
            view.setLayoutParams(params);
        }
        view.setPadding(px(view, style.padding[0]), px(view, style.padding[1]), px(view, style.padding[2]), px(view, style.padding[3]));
        view.setAlpha(style.alpha);
        float radius = style.radius < 0 ? 1000 : style.radius;
        if (style.background != null || style.borderWidth > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(style.background != null ? argb(style.background) : 0);
            drawable.setCornerRadius(px(view, radius));
            if (style.borderWidth > 0) {
                drawable.setStroke(px(view, style.borderWidth), argb(style.borderColor));
            }
            view.setBackground(drawable);
        } else if (!(view instanceof EditText || view instanceof CompoundButton || view instanceof SeekBar)) {
            view.setBackground(null);
        }
        view.setClipToOutline(style.clip);
        if (style.clip) {
            int corner = px(view, radius);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), corner);
                }
            });
        }
        Function0 onClick = style.onClick;
        Function0 onLongClick = style.onLongClick;
        if (onClick != null || !(view instanceof EditText || view instanceof CompoundButton || view instanceof SeekBar)) {
            view.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
            view.setOnLongClickListener(onLongClick == null ? null : v -> {
                onLongClick.invoke();
                return true;
            });
            view.setOnTouchListener(onClick != null && onLongClick == null && style.clickable ? new TapInput(view) : null);
            view.setClickable(onClick != null);
            view.setLongClickable(onLongClick != null);
            view.setEnabled(onClick == null || style.clickable);
        }
    }
}
