/*
 * Escapes a string one char at a time, with subclasses supplying the mapping through escapeChar.
 * escape scans for the first char that has a non-null replacement and returns the input itself
 * when there is none. Otherwise escapeFrom builds the result from that index on. It copies
 * unchanged runs and replacements into a buffer from CharBufferPool and grows the buffer as
 * needed.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@Beta
@GwtCompatible
public abstract class StringEscaper extends Escaper {
   private static final int destPad = 2;

   protected StringEscaper() {
      super();
   }

   /**
    * Copies the first size chars into a new array of newSize; a negative newSize means the int sum
    * overflowed, so it throws instead of allocating.
    */
   private static char[] growBuffer(char[] buffer, int size, int newSize) {
      if (newSize < 0) {
         throw new AssertionError("Cannot increase internal buffer any further");
      } else {
         char[] grown = new char[newSize];
         if (size > 0) {
            System.arraycopy(buffer, 0, grown, 0, size);
         }

         return grown;
      }
   }

   protected final String escapeFrom(String text, int index) {
      int length = text.length();
      char[] dest = CharBufferPool.get();
      int destSize = dest.length;
      int copyStart = 0;
      int destIndex = 0;

      for (; index < length; ++index) {
         // A null replacement keeps the char in the unchanged run that starts at copyStart; an
         // empty array drops the char.
         char[] replacement = this.escapeChar(text.charAt(index));
         if (replacement != null) {
            int replacementLength = replacement.length;
            int skipped = index - copyStart;
            int skippedEnd = destIndex + skipped;
            int sizeNeeded = skippedEnd + replacementLength;
            if (destSize < sizeNeeded) {
               // Leaves room for two chars per remaining input char: at index 3 of a 10-char text
               // needing 8, the new size is (10-3)*2+8 = 22.
               destSize = (length - index) * 2 + sizeNeeded;
               dest = growBuffer(dest, destIndex, destSize);
            }

            if (skipped > 0) {
               text.getChars(copyStart, index, dest, destIndex);
               destIndex = skippedEnd;
            }

            if (replacementLength > 0) {
               System.arraycopy(replacement, 0, dest, destIndex, replacementLength);
               destIndex += replacementLength;
            }

            copyStart = index + 1;
         }
      }

      // Copies the unchanged run after the last replacement, growing the buffer to exactly the
      // final length if needed.
      int remaining = length - copyStart;
      if (remaining > 0) {
         int endIndex = remaining + destIndex;
         if (destSize < endIndex) {
            dest = growBuffer(dest, destIndex, endIndex);
         }

         text.getChars(copyStart, length, dest, destIndex);
         destIndex = endIndex;
      }

      return new String(dest, 0, destIndex);
   }

   @Override
   public String escape(String text) {
      com.google.common.base.xiaoxue.k(text);
      int length = text.length();

      for(int i = 0; i < length; ++i) {
         if (this.escapeChar(text.charAt(i)) != null) {
            return this.escapeFrom(text, i);
         }
      }

      return text;
   }

   protected abstract char[] escapeChar(char c);
}
