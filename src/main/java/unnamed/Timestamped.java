/*
 * Contract for objects carrying a settable long timestamp and a label.
 */
package unnamed;

public interface Timestamped {

    long getTimestamp();

    void setTimestamp(long timestamp);

    String getLabel();
}
