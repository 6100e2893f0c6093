/*
 * Key handler for a slider that turns navigation keys into new values for onValueChange and
 * returns whether the key was consumed. It returns false without acting when it is disabled or
 * when onValueChange is null. Event type 2 moves the value. Type 1 only reports the same keys as
 * handled, so those keys are consumed for both event types.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class SliderKeyHandler implements Function1 {
   public final boolean enabled;
   public final Function1 onValueChange;
   public final dq valueRange;
   public final int steps;
   public final boolean reverseDirection;
   public final float currentValue;

   public SliderKeyHandler(boolean enabled, Function1 onValueChange, dq valueRange, int steps, boolean reverseDirection, float currentValue) {
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.valueRange = valueRange;
      this.steps = steps;
      this.reverseDirection = reverseDirection;
      this.currentValue = currentValue;
   }

   @Override
   public final Object invoke(Object obj) {
      KeyEvent event = ((fz0) obj).a;
      dq valueRange = this.valueRange;
      float end = valueRange.b;
      if (!this.enabled) {
         return Boolean.FALSE;
      }
      Function1 onValueChange = this.onValueChange;
      if (onValueChange == null) {
         return Boolean.FALSE;
      }
      int eventType = gz0.z(event);
      boolean handled = false;
      if (eventType == 2) {
         float start = valueRange.a;
         float span = Math.abs(end - start);
         int steps = this.steps;
         int stepCount;
         // The step size is the span divided by steps + 1, or by 100 when steps is 0 or less. For
         // example, a range of 0 to 10 with 4 steps gives stepCount 5 and stepSize 2.
         if (steps > 0) {
            stepCount = steps + 1;
         } else {
            stepCount = 100;
         }

         float stepSize = span / stepCount;
         int direction;
         // reverseDirection flips the sign for the four single-step keys only; the start, end and
         // page keys ignore it.
         if (this.reverseDirection) {
            direction = -1;
         } else {
            direction = 1;
         }

         long key = q80.c(event.getKeyCode());
         float value = this.currentValue;
         if (dz0.a(key, dz0.d)) {
            onValueChange.invoke(z90.r(direction * stepSize + value, valueRange));
            handled = true;
         } else if (dz0.a(key, dz0.e)) {
            onValueChange.invoke(z90.r(value - direction * stepSize, valueRange));
            handled = true;
         } else if (dz0.a(key, dz0.g)) {
            onValueChange.invoke(z90.r(direction * stepSize + value, valueRange));
            handled = true;
         } else if (dz0.a(key, dz0.f)) {
            onValueChange.invoke(z90.r(value - direction * stepSize, valueRange));
            handled = true;
         } else if (dz0.a(key, dz0.v)) {
            // The range ends are passed as they are, without going through z90.r like the stepped
            // values.
            onValueChange.invoke(start);
            handled = true;
         } else if (dz0.a(key, dz0.w)) {
            onValueChange.invoke(end);
            handled = true;
         } else if (dz0.a(key, dz0.C)) {
            // stepCount / 10 is integer division done before z90.p(…, 1, 10), so 100 steps give 10
            // while 5 steps give 0.
            onValueChange.invoke(z90.r(value - z90.p(stepCount / 10, 1, 10) * stepSize, valueRange));
            handled = true;
         } else if (dz0.a(key, dz0.D)) {
            onValueChange.invoke(z90.r(z90.p(stepCount / 10, 1, 10) * stepSize + value, valueRange));
            handled = true;
         }
      } else if (eventType == 1) {
         long key = q80.c(event.getKeyCode());
         if (dz0.a(key, dz0.d) || dz0.a(key, dz0.e) || dz0.a(key, dz0.g) || dz0.a(key, dz0.f) || dz0.a(key, dz0.v)
               || dz0.a(key, dz0.w) || dz0.a(key, dz0.C) || dz0.a(key, dz0.D)) {
            handled = true;
         }
      }
      return handled;
   }
}
