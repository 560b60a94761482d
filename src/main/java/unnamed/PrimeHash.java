package unnamed;

import cn.hutool.bloomfilter.filter.AbstractFilter;

public class PrimeHash extends AbstractFilter {
    public PrimeHash(long seold){
        super(seold);
    }

    public PrimeHash(long seold, int bucketCount) {
        super(seold, bucketCount);
    }

    @Override
    public long hash(String key) {
        int hash = 1315423911;
        for (int i = 0; i < key.length(); i++)
            hash ^= ((hash << 5) + key.charAt(i) + (hash >> 2));

        // Int arithmetic wraps silently. The sign is dropped before reducing by modulus, so
        // results fall in 0..size-1.
        return ((hash < 0 ? -1 * hash : hash) % size);
    }
}
