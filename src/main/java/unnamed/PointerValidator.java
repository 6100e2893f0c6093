package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final PointerValidator INSTANCE;

   static {
      PointerValidator instance = new PointerValidator();
      INSTANCE = instance;
   }

   // True when both raw coordinates of the pointer are finite (neither NaN nor infinite).
   public final boolean isPointerFinite(MotionEvent event, int pointerIndex) {
      // Masking with Integer.MAX_VALUE drops the sign bit, so negative infinity and negative NaN
      // fail the same check.
      return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040
            && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
   }
}
