/*
 * Declares a set of long values, plus 64- and 32-bit width constants.
 */
package unnamed;

public interface LongSet {

   int longBits = 64;
   int intBits = 32;

   void add(long value);

   void remove(long value);

   boolean contains(long value);

}
