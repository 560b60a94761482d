/*
 * Callback taking a value of type T with an accompanying double result.
 */
package unnamed;

public interface ValueCallback<T> {
    void accept(T txt, double result);
}
