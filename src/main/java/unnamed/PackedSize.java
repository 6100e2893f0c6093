/*
 * Wraps a long that holds two floats, the first in the high 32 bits and the second in the low 32
 * bits. The static helpers work directly on the raw long.
 */
package unnamed;

public final class PackedSize {
   // Packed marker value that stands for an unspecified size.
   public final long packedValue;

   public PackedSize(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   public static final float minDimension_impl(long value) {
      // Masking with 0x7fffffff clears each float's sign bit, so the minimum is taken over
      // absolute values; for example, -3 and 2 give 2.
      return Math.min(Float.intBitsToFloat((int) (value >> 32 & 0x7fffffffL)),
            Float.intBitsToFloat((int) (value & 0x7fffffffL)));
   }

   public static final boolean isEmpty_impl(long value) {
      // The non-short-circuit | evaluates all three tests. The value is empty when it equals the
      // constant that toString_impl prints as Size.Unspecified, or when either half is zero or
      // negative.
      return value == 9205357640488583168L | Float.intBitsToFloat((int) (value >> 32)) <= 0.0F
            | Float.intBitsToFloat((int) (value & 0xffffffffL)) <= 0.0F;
   }

   public static String toString_impl(long value) {
      return value != 9205357640488583168L ? "Size(" + ka0.W(Float.intBitsToFloat((int) (value >> 32))) + ", " + ka0.W(Float.intBitsToFloat((int) (value & 0xffffffffL))) + ")" : "Size.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof PackedSize && this.packedValue == ((PackedSize) other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toString_impl(this.packedValue);
   }
}
