/*
 * Value holder that pairs a key with an et transition; equality and hashing are defined over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutItem {
   public final Object key;
   public final et transition;

   /**
    * The key parameter is typed nf2 but is stored as Object.
    */
   public FadeInFadeOutItem(nf2 key, et transition) {
      this.key = key;
      this.transition = transition;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FadeInFadeOutItem) {
            FadeInFadeOutItem item = (FadeInFadeOutItem) other;
            // The key is compared through Intrinsics.areEqual, while transition must be the identical instance.
            if (Intrinsics.areEqual(this.key, item.key) && this.transition == item.transition) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null key hashes as 0, so the result is transition.hashCode() + 31 * keyHash; equals
      // requires the identical transition, so equal items get the same transition hash.
      Object key = this.key;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      return this.transition.hashCode() + keyHash * 31;
   }

   @Override
   public final String toString() {
      return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
   }
}
