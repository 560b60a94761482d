/*
 * Callback contract for status notifications: start, stop, state changes with a numeric type,
 * events, delays and timeouts.
 */
package unnamed;

public interface StatusCallback {
    static final int STATE_ACTIVE = 1;
    static final int STATE_IDLE = 2;

    void onDelay(long delay);

    void onEvent(int type, String event, String desc);

    void onStateChanged(String state, int stateType);

    void onStarted(String value);

    void onStopped(String value);

    void onTimeout(long timeout);
}
