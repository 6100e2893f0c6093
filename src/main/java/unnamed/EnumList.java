/*
 * Read-only list view over an array of enum constants. contains, indexOf and lastIndexOf run in
 * constant time because they use each element's ordinal as its slot instead of scanning. Their
 * results depend on constants[i] having ordinal i; an element whose slot holds a different
 * instance counts as absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class EnumList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
   public final Enum[] constants;

   public EnumList(Enum[] constants) {
      // getClass() throws NullPointerException for a null array; the array itself is kept by
      // reference.
      constants.getClass();
      this.constants = constants;
   }

   @Override
   public final int getSize() {
      return this.constants.length;
   }

   @Override
   public final boolean contains(Object element) {
      if (element instanceof Enum) {
         Enum entry = (Enum) element;
         int ordinal = entry.ordinal();
         Enum[] entries = this.constants;
         entries.getClass();
         // The check is by identity, so a constant of another enum type with the same ordinal
         // finds a different object in that slot and gives false.
         if ((ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object get(int index) {
      Enum[] entries = this.constants;
      int size = entries.length;
      if (index >= 0 && index < size) {
         return entries[index];
      } else {
         // An out-of-range index, for example 5 with size 3, goes to je.t with a message built
         // from both numbers.
         je.t(dp1.k(index, size, "index: ", ", size: "));
         return null;
      }
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         Enum entry = (Enum) element;
         int ordinal = entry.ordinal();
         Enum[] entries = this.constants;
         entries.getClass();
         return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry ? ordinal : -1;
      }
   }

   /**
    * Uses the same ordinal lookup as indexOf, so it returns the same result.
    */
   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         Enum entry = (Enum) element;
         int ordinal = entry.ordinal();
         Enum[] entries = this.constants;
         entries.getClass();
         return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry ? ordinal : -1;
      }
   }
}
