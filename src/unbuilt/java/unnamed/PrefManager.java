/*
 * Keeps a small set of persistent values (text entries, counters, timestamps and flags) in a
 * PrefStore opened on the AdCoreSettings context, and exposes them through one lazily created
 * shared instance. Every public method wraps its store reads or writes in the same timing pattern:
 * it records the start time and, in a finally block, prints the elapsed milliseconds only when
 * they exceed a fixed threshold. Callers reach the store only through getInstance, and each key is
 * produced by StringCodec.encode at the moment of use. computeDayAccumulate keeps a per-day
 * running total packed into a single string entry.
 */
package unnamed;

import android.text.TextUtils;

import com.common.game.StringCodec;
import com.telmeno.core.adcore.core.AdCoreSettings;

import java.util.Calendar;

public class PrefManager {
    private static boolean enabled = false;

    /**
     * Backing key-value store; every getter and setter below reads or writes through it.
     */
    private PrefStore store;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PrefManager instance;

    /**
     * Reads the context from AdCoreSettings when the object is built, so that context must already
     * be set before the first getInstance call.
     */
    private PrefManager() {
        store = new PrefStore(AdCoreSettings.getContext(), StringCodec.encode(""));
    }

    /**
     * Lazy singleton: the null check creates the manager once, and later calls return the same
     * object.
     */
    public static PrefManager getInstance() {
        long start = System.currentTimeMillis();
        try {
            if (instance == null) {
                instance = new PrefManager();
            }
            return instance;
        } finally {
            // Runs on every exit path, including exceptions. It prints only when the elapsed time
            // is above the fixed limit, so normal calls print nothing.
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1698145879266L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Writes the three strings, then the int, then the boolean, each under its own encoded key.
     * Nothing is written as a single atomic batch here.
     */
    public void save(String cachedText, String value, String key, int count, boolean flag) {
        long start = System.currentTimeMillis();
        try {
            store.putString(StringCodec.encode(""), cachedText);
            store.putString(StringCodec.encode(""), value);
            store.putString(StringCodec.encode(""), key);
            store.putInt(StringCodec.encode(""), count);
            store.putBoolean(StringCodec.encode(""), flag);
        }finally {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1698145879266L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns whatever PrefStore.getString yields for this key; empty or missing values are passed
     * through unchanged.
     */
    public String getText() {
        long start = System.currentTimeMillis();
        try {
            String value = store.getString(StringCodec.encode(""));
            return value;
        }finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145879266L) {
                System.out.println(elapsed + "");
            }
        }


    }

    /**
     * Stores -1 rather than 0. Anything that tests this value with > 0, such as hasPositiveCount,
     * then reads it as not set.
     */
    public void resetCount() {
        long start = System.currentTimeMillis();
        try {
            store.putInt(StringCodec.encode(""), -1);
        }finally {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1698145879266L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Key constants computed once, when this nested class is first loaded; only keyTen is visible
     * outside the class.
     */
    final private static class Keys {
        private static final String keyOne = StringCodec.encode("");
        private static final String keyTwo = StringCodec.encode("");
        private static final String keyThree = StringCodec.encode("");
        private static final String keyFour = StringCodec.encode("");
        private static final String keyFive = StringCodec.encode("");
        private static final String keySix = StringCodec.encode("");
        private static final String keySeven = StringCodec.encode("");
        private static final String keyEight = StringCodec.encode("");
        private static final String keyNine = StringCodec.encode("");
        public static final String keyTen = StringCodec.encode("");
    }

    /**
     * True only for stored values of 1 or more, so both 0 and -1 give false.
     */
    public boolean hasPositiveCount() {
        long start = System.currentTimeMillis();
        try {
            boolean result = store.getInt(StringCodec.encode("")) > 0;
            return result;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Plain read-through of a stored string, with no defaulting or trimming.
     */
    public String getCachedValue() {
        long start = System.currentTimeMillis();
        try {
            String result = store.getString(StringCodec.encode(""));
            return result;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Records the current time, then increments a counter by reading it through getVisitCount and
     * writing back the value plus one.
     */
    public void recordVisit() {
        long start = System.currentTimeMillis();
        try {
            store.putLong(StringCodec.encode(""), System.currentTimeMillis());
            int value = getVisitCount();
            value++;
            // Read-modify-write: a stored 4 becomes 5. The read and write are separate store
            // calls.
            store.putInt(StringCodec.encode(""), value);
        }finally {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1698145879266L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Overwrites the stored int with the caller's value as given, so negatives are allowed.
     */
    public void setCount(int count) {
        long start = System.currentTimeMillis();
        try {
            store.putInt(StringCodec.encode(""), count);
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * Zeroes two long entries and one int entry in a single call.
     */
    public void resetCounters() {
        long start = System.currentTimeMillis();
        try {
            store.putLong(StringCodec.encode(""), 0L);
            store.putInt(StringCodec.encode(""), 0);
            store.putLong(StringCodec.encode(""), 0L);
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * Adds to a stored long and returns the new total. For example, a stored 10 with amount 5
     * writes and returns 15.
     */
    public long addLong(int amount) {
        long start = System.currentTimeMillis();
        try {
            long currentValue = store.getLong(StringCodec.encode(""));
            // The int amount is widened to long before the addition, and a negative amount
            // subtracts.
            currentValue += amount;
            store.putLong(StringCodec.encode(""), currentValue);
            return currentValue;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * Combines two stored conditions; both must hold for a true result.
     */
    public boolean isFlagSet() {
        long start = System.currentTimeMillis();
        try {
            // The && short-circuits, so getFlag is consulted only when getBoolean returns true.
            boolean result = store.getBoolean(StringCodec.encode(""))
                    && store.getFlag(StringCodec.encode(""));
            return result;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * Returns the stored int exactly as PrefStore.getInt reports it.
     */
    public int getCount() {
        long start = System.currentTimeMillis();
        try {
            int result = store.getInt(StringCodec.encode(""));
            return result;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * Strictly greater than zero; compare hasNonZeroLong, which also accepts negatives.
     */
    public boolean hasPositiveLong() {
        long start = System.currentTimeMillis();
        try {
            boolean result = store.getLong(StringCodec.encode("")) > 0;
            return result;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * Another direct string read; the result may be empty.
     */
    public String getValue() {
        long start = System.currentTimeMillis();
        try {
            String out = store.getString(StringCodec.encode(""));
            return out;
        }finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698145879266L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Keeps a running total for the current day of the year, stored as "day, separator, total" in
     * one string, and returns the updated total. For example, stored day 100 with total 5, today
     * day 100 and delta 3 gives 8; on day 101 the total restarts at 3.
     */
    public long computeDayAccumulate(int deltaValue) {
        long start = System.currentTimeMillis();
        try {
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            String jsString = store.getString(StringCodec.encode(""));
            // No saved entry yet: the entry starts with today's day and the delta, and the delta
            // itself is returned.
            if (TextUtils.isEmpty(jsString)) {
                store.putString(StringCodec.encode(""), day + StringCodec.encode("") + deltaValue);
                return deltaValue;
            }

            // The first part is read as the saved day and the second as the running total.
            String[] jsArrays = jsString.split(StringCodec.encode(""));
            long valueDay = deltaValue;
            int savedDay = day;
            // Defaults are today's day and the delta. If parsing throws, the stack trace is
            // printed and whatever was not parsed keeps its default.
            try {
                savedDay = Integer.parseInt(jsArrays[0]);
                valueDay = Long.parseLong(jsArrays[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same day adds to the total; a different day discards the old total and starts over
            // from the delta.
            if (day == savedDay) {
                valueDay += deltaValue;
            } else {
                valueDay = deltaValue;
            }
            // The updated pair is written back before returning, so the next call continues from
            // this total.
            store.putString(StringCodec.encode(""), day + StringCodec.encode("") + valueDay);
            return valueDay;
        } finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * recordVisit reads the counter through this method before incrementing it.
     */
    public int getVisitCount() {
        long start = System.currentTimeMillis();
        try {
            int result = store.getInt(StringCodec.encode(""));
            return result;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * True for any non-zero stored long, negative or positive.
     */
    public boolean hasNonZeroLong() {
        long start = System.currentTimeMillis();
        try {
            boolean result = store.getLong(StringCodec.encode("")) != 0;
            return result;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * True only when the stored string is neither null nor empty, as TextUtils.isEmpty decides.
     */
    public boolean hasCachedText() {
        long start = System.currentTimeMillis();
        try {
            boolean result = !TextUtils.isEmpty(store.getString(StringCodec.encode("")));
            return result;
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }

    /**
     * Resets several entries to empty or sentinel values (empty strings, -1 and 0) instead of
     * deleting them. Only the final key is actually removed from the store.
     */
    public void clearAll() {
        long start = System.currentTimeMillis();
        try {
            store.putString(StringCodec.encode(""), "");
            store.putInt(StringCodec.encode(""), -1);
            store.putString(StringCodec.encode(""), "");
            store.putString(StringCodec.encode(""), "");
            store.putLong(StringCodec.encode(""), 0);
            store.remove(StringCodec.encode(""));
        }finally {
            long elapsed = System.currentTimeMillis() -start;
            if (elapsed > 1698145879266L)
                System.out.println(elapsed+"");
        }
    }
}
