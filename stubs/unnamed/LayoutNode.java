// Stands in for Compose UI's LayoutNode: the View a Column, Row, Box or FlowRow draws as. Its measure policy makes
// it a vertical or horizontal LinearLayout, a box that lays its children over each other, or a row that wraps.
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class LayoutNode extends LinearLayout {
    private int mode = NodeLayout.BOX;
    private int space;

    public LayoutNode(Context context) {
        super(context);
    }

    public void setPolicy(NodeLayout policy) {
        mode = policy.orientation;
        space = Modifiers.px(this, policy.spacing);
        setOrientation(mode == HORIZONTAL ? HORIZONTAL : VERTICAL);
        setGravity(policy.gravity);
        // In a flow, the same gap is used between items and between rows, whereas Compose's
        // FlowRow takes separate horizontal and vertical arrangements.
        if (space > 0 && (mode == HORIZONTAL || mode == VERTICAL)) {
            ShapeDrawable divider = new ShapeDrawable();
            divider.setIntrinsicWidth(space);
            divider.setIntrinsicHeight(space);
            divider.getPaint().setColor(0);
            setDividerDrawable(divider);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
        } else {
            setShowDividers(SHOW_DIVIDER_NONE);
        }
        requestLayout();
    }

    private boolean own() {
        return mode == NodeLayout.BOX || mode == NodeLayout.FLOW;
    }

    /** As in Compose, a node that wraps its width (height) takes all it may when a child fills it. */
    private int fill(int spec, boolean width) {
        for (int i = 0; i < getChildCount() && MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST; i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            if ((width ? params.width : params.height) == LayoutParams.MATCH_PARENT) {
                return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
            }
        }
        return spec;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        widthSpec = fill(widthSpec, true);
        heightSpec = mode == HORIZONTAL ? fill(heightSpec, false) : heightSpec;
        if (!own()) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int limit = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int[] size = new int[2];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            }
        }
        place(limit, size, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightSpec));
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount() && mode == NodeLayout.BOX; i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && (params.width == LayoutParams.MATCH_PARENT || params.height == LayoutParams.MATCH_PARENT)) {
                child.measure(MeasureSpec.makeMeasureSpec(params.width == LayoutParams.MATCH_PARENT
                                ? innerWidth - params.leftMargin - params.rightMargin : child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(params.height == LayoutParams.MATCH_PARENT
                                ? innerHeight - params.topMargin - params.bottomMargin : child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (own()) {
            place(right - left - getPaddingLeft() - getPaddingRight(), new int[]{0, bottom - top - getPaddingTop() - getPaddingBottom()}, true);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /** Places the children within width: a box aligns each by gravity, a flow wraps them into rows. size gets the extent. */
    private void place(int width, int[] size, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int innerHeight = size[1];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int h = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            int left;
            int top;
            if (mode == NodeLayout.FLOW) {
                if (x > 0 && x + w > width) {
                    x = 0;
                    y += rowHeight + space;
                    rowHeight = 0;
                }
                left = x;
                top = y;
                x += w + space;
                rowHeight = Math.max(rowHeight, h);
                size[0] = Math.max(size[0], x - space);
                size[1] = Math.max(size[1], y + rowHeight);
            } else {
                // Gravity here is absolute, so a start alignment stays on the left and flow rows
                // always run left to right. Compose mirrors start and end in a right-to-left
                // layout.
                int gravity = params.gravity < 0 ? getGravity() : params.gravity;
                int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                left = horizontal == Gravity.CENTER_HORIZONTAL ? (width - w) / 2 : horizontal == Gravity.RIGHT ? width - w : 0;
                top = vertical == Gravity.CENTER_VERTICAL ? (innerHeight - h) / 2 : vertical == Gravity.BOTTOM ? innerHeight - h : 0;
                size[0] = Math.max(size[0], w);
                size[1] = Math.max(size[1], h);
            }
            if (layout) {
                left += getPaddingLeft() + params.leftMargin;
                top += getPaddingTop() + params.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
