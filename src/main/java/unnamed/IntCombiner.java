package unnamed;

public interface IntCombiner {
    /**
     * Combines two ints into one.
     * @param value1 first int
     * @param value2 second int
     * @return the combined int
     */
    int combine(int value1, int value2);
}
