package unnamed;

public final class TimedEntry {
    public String cache;
    public long startMillis;
    public long limitMs;
    
    public TimedEntry(long limitMs) {
        this.limitMs = limitMs;
    }
}
