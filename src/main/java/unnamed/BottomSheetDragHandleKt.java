/*
 * Emits one layout node for a bottom-sheet drag handle. The node measures with a policy from bk.c
 * and takes a modifier built from iz1.s. An os2.b child is drawn in dragHandleColor, and its
 * content lambda receives a localized description string. The composer calls run in a fixed order:
 * open the group, create or reuse the node, set its properties, close it, then register the
 * restart lambda.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.internal.Intrinsics;

import tech.howlong.lasttime.R;

public abstract class BottomSheetDragHandleKt {

   public static final zv2 dragAnimationSpec = p6.z(300, 2, ra0.a);

   public static final void DragHandle(final et dragHandleColor, UiComposer composer, final int flags) {
      composer.a0(1033612924);
      // When composer.O returns false, composer.R() skips the whole body, but the restart scope
      // below is still registered.
      if (composer.O(flags & 1, (flags & 19) != 18)) {
         String dragHandleDescription = kc0.w(R.string.m3c_bottom_sheet_drag_handle_description, composer);
         si alignment = iz1.s;
         iq0 modifier = new iq0(alignment);
         fc1 measurePolicy = bk.c(iz1.f, false);
         int currentCompositeKeyHash = on.u(composer);
         CompositionLocalMap currentCompositionLocalMap = composer.l();
         UiModifier modifier2 = t53.L(composer, modifier);
         qu.c.getClass();
         NodeFactory node = NodeOps.constructor;
         composer.c0();
         // composer.S picks between creating the node and reusing the existing one; the setters
         // below run in both cases.
         if (composer.S) {
            composer.k(node);
         } else {
            composer.m0();
         }

         NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(NodeOps.setLocalMap, composer, currentCompositionLocalMap);
         NodeSetter setCompositeKeyHash = NodeOps.setKeyHash;
         if (composer.S || !Intrinsics.areEqual(composer.L(), currentCompositeKeyHash)) {
            dp1.t(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(NodeOps.setModifier, composer, modifier2);
         os2.b(ls2.a(composer), gz0.F(2059851063, new m20(dragHandleDescription, (byte) 1), composer), os2.c(composer), null, false, dragHandleColor, composer, 100663344);
         composer.p(true);
      } else {
         composer.R();
      }

      RestartScope endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         // The restart lambda captures the same color and flags, so the call can be replayed with
         // identical inputs.
         endRestartGroup.d = new mh0(dragHandleColor, flags, (byte) 4);
      }

   }

}
