package unnamed;

public class TimedValue {
    public String value;
    public long timestamp;

    public static TimedValue of(String data) {
        TimedValue value = new TimedValue();
        value.value = data;
        value.timestamp = System.currentTimeMillis();
        return value;
    }
}
