/*
 * Declares a tick action with elapsed and total time readings.
 */
package unnamed;

public interface Ticker {
    void tick();
    long elapsed();
    long total();
}
