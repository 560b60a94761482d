package unnamed;

public interface ThrowingIntSupplier<
    E extends Throwable> {
	/**
	 * Gets this supplier's result.
	 *
	 * @return a result
	 * @throws E an throwable this supplier can throw
	 */
	int getAsInt() throws
	    E ;
}
