package unnamed;

public final class TimedEntry2 {
    public String label;
    public long timestamp;
    public boolean done;

    public TimedEntry2(String label) {
        this.label = label;
        this.timestamp = 0L;
        this.done = false;
    }
}
