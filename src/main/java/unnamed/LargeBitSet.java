/*
 * Set of non-negative longs stored as bits in an int array, 32 values per int.
 */
package unnamed;

public class LargeBitSet implements LongSet {

    public LargeBitSet(int size) {
        words = new int[size];
    }

    public LargeBitSet() {
        // 93,750,000 ints × 32 bits covers values 0 to 2,999,999,999 and takes 375,000,000 bytes.
        words = new int[93750000];
    }

    private int[] words = null;

    @Override
    public void add(long n) {
        // n = 70 gives row 2 and bit 6. n must stay below size × 32.
        int row = (int) (n/32);
        int col = (int) (n%32);
        words[row] = words[row] | 1<<col;
    }

    @Override
    public void remove(long n) {
        int row = (int) (n/32);
        int col = (int) (n%32);
        words[row] = words[row] & ~(1<<col);
    }

    @Override
    public boolean contains(long n)  {
        int row = (int) (n/32);
        int col = (int) (n%32);
        return ((words[row]>>>col)&1) == 1;
    }
}
