/*
 * Implements a probabilistic string set over a BitSet. Each string is hashed by the first
 * hashCount of eight fixed hash functions, and each hash selects one bit. add sets those bits, and
 * contains reports true only when all of them are set, so an added string always tests present
 * while others may falsely match. falsePositiveProbability estimates that rate from size,
 * hashCount and insertedCount.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.BitSet;

public class BloomFilter implements cn.hutool.bloomfilter.BloomFilter {

	private BitSet bits;
	private int size;
	private int hashCount;
	private int insertedCount;

	/**
	 * The bit count is maxValue times n, so 1000 values and 3 hashes give 3000 bits. It must be
	 * positive or the modulo in contains and add throws. param1 only feeds the false-positive
	 * estimate.
	 */
	public BloomFilter(int maxValue, int param1, int n){
        hashCount = n;
        size = (int) Math.ceil(maxValue * n);
        insertedCount = param1;
        bits = new BitSet(size);
	}

    public static int hash(String string, int n) {
        switch (n) {
            case 0:
                return cn.hutool.core.util.HashUtil.rsHash(string);
            case 1:
                return cn.hutool.core.util.HashUtil.jsHash(string);
            case 2:
                return cn.hutool.core.util.HashUtil.elfHash(string);
            case 3:
                return cn.hutool.core.util.HashUtil.bkdrHash(string);
            case 4:
                return cn.hutool.core.util.HashUtil.apHash(string);
            case 5:
                return cn.hutool.core.util.HashUtil.djbHash(string);
            case 6:
                return cn.hutool.core.util.HashUtil.sdbmHash(string);
            case 7:
                return cn.hutool.core.util.HashUtil.pjwHash(string);
        }
        // Any n outside 0 to 7 yields 0, so every such hash maps to bit 0.
        return 0;
    }

    public static int[] hashes(String string, int count) {
        int[] result = new int[count];
        for(int i = 0; i < count; i++){
            result[i] = hash(string, i);
        }

        return result;
    }

    @Override
    public boolean contains(String result){
        int[] nums = hashes(result, hashCount);
        for (final int h : nums) {
            // h % size lies strictly between -size and size, so its absolute value is a valid
            // index; for example -7 % 5 is -2, giving 2.
            int index =  Math.abs(h % size);
            if(!bits.get(index)){
                return false;
            }
        }
        return true;
    }

	public double falsePositiveProbability() {
		return Math.pow((1 - Math.exp(-hashCount * (double) insertedCount
				/ size)), hashCount);
	}

	@Override
	public boolean add(String res) {
		boolean notContains = contains(res);
		if(notContains){
			return false;
		}
		int[] results = hashes(res, hashCount);
		for(int i=0; i<results.length; i++){
			int index =  Math.abs(results[i] % size);
			bits.set(index, true);
		}
		return true;
	}

	public void addFromFile(String fileName, String encoding) throws IOException {
		// Each line is added in order, and the reader is closed even when reading fails.
		BufferedReader reader = cn.hutool.core.io.FileUtil.getReader(fileName, encoding);
		try{
			String line = null;
			do {
				line = reader.readLine();
				if(line == null){
					break;
				}
				add(line);
			}while(true);
		}finally{
			cn.hutool.core.io.IoUtil.close(reader);
		}
	}
}
