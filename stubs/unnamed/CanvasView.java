// Stands in for Compose's Canvas node: a View whose drawing is done by a block given an aa0 over its canvas.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CanvasView extends View implements aa0 {
    Function1 draw;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (draw != null) {
            this.canvas = canvas;
            draw.invoke(this);
        }
    }

    /** The size packed as Compose packs it: width's float bits high, height's low. */
    @Override
    public long getSize() {
        return (long) Float.floatToRawIntBits(getWidth()) << 32 | (Float.floatToRawIntBits(getHeight()) & 0xFFFFFFFFL);
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha) {
        paint.setColor(Modifiers.argb(color));
        paint.setAlpha(Math.round(alpha * 255));
        float left = Float.intBitsToFloat((int) (topLeft >>> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >>> 32)), top + Float.intBitsToFloat((int) size), paint);
    }

    @Override
    public void drawOutline(ShapeOutline outline, long color) {
        paint.setColor(Modifiers.argb(color));
        float radius = Math.min(outline.cornerRadius, PackedSize.minDimension_impl(getSize()) / 2f);
        canvas.drawRoundRect(0, 0, Float.intBitsToFloat((int) (outline.size >>> 32)), Float.intBitsToFloat((int) outline.size), radius, radius, paint);
    }
}
