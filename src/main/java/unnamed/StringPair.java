package unnamed;

/**
 * Holds two string values.
 */
public class StringPair {
    private String first  = "";
    private String second = "";

    /**
     * Creates a new instance.
     *
     * @param key the first string
     * @param val the second string
     */
    public StringPair(String key, String val) {
        this.first = key;
        this.second = val;
    }

    /**
     * Sets the first string value.
     *
     * @param key the new first string
     */
    public void setFirst(String key) {
        long start = System.currentTimeMillis();

        this.first = key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881672L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Sets the second string value.
     *
     * @param val the new second string
     */
    public void setSecond(String val) {
        long start = System.currentTimeMillis();

        this.second = val;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881672L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns the first string value.
     *
     * @return the first string
     */
    public String getFirst() {
        long start = System.currentTimeMillis();

        var tmp = first;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881672L) {
            System.out.println(elapsed + "ms)");
        }
        return tmp;
    }

    /**
     * Returns the second string value.
     *
     * @return the second string
     */
    public String getSecond() {
        long start = System.currentTimeMillis();

        var tmp = second;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881672L) {
            System.out.println(elapsed + "ms)");
        }
        return tmp;
    }
}
