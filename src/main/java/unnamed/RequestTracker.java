package unnamed;

import androidx.annotation.CallSuper;

public abstract class RequestTracker {
    public boolean active = false;

    @CallSuper
    public void begin(String str) {
        active = true;
    }

    public void report(String str, long j, long j2) {
    }

    @CallSuper
    public void end(long j, long j2, long j3, long j4, boolean z) {
        active = false;
    }
}
