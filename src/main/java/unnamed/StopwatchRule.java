package unnamed;

import org.junit.rules.TestRule;
import java.util.concurrent.TimeUnit;

import org.junit.AssumptionViolatedException;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public abstract class StopwatchRule implements TestRule {

    private final NanoClock clock;

    private volatile long startNanos;
    private volatile long endNanos;

    public StopwatchRule() {
        this(new NanoClock());
    }

    protected void onSucceeded(long nanos, Description description) {
    }

    @Override
    public final Statement apply(Statement base, Description description) {
        return new Watcher().apply(base, description);
    }

    public long elapsed(TimeUnit unit) {
        return unit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
    }

    StopwatchRule(NanoClock clock) {
        this.clock = clock;
    }

    protected void onFinished(long nanos, Description description) {
    }

    private void markEnd() {
        endNanos = clock.now();
    }

    protected void onFailed(long nanos, Throwable e, Description description) {
    }

    protected void onAssumptionFailed(
            long nanos, AssumptionViolatedException e, Description description) {
    }

    private long elapsedNanos() {
        if (startNanos == 0) {
            throw new IllegalStateException("Test has not started");
        }
        long end = endNanos;
        long currentEnd = end == 0 ? clock.now() : end;
        return currentEnd - startNanos;
    }

    private void markStart() {
        startNanos = clock.now();
        endNanos = 0;
    }

    static class NanoClock {
        public long now() {
            return System.nanoTime();
        }
    }

    private class Watcher extends TestWatcher {

        @Override
        protected void starting(Description description) {
            markStart();
        }

        @Override
        protected void failed(Throwable e, Description description) {
            markEnd();
            onFailed(elapsedNanos(), e, description);
        }

        @Override
        protected void succeeded(Description description) {
            onSucceeded(elapsedNanos(), description);
        }

        @Override
        protected void finished(Description description) {
            markEnd();
            onFinished(elapsedNanos(), description);
        }

        @Override
        protected void skipped(
                AssumptionViolatedException e, Description description) {
            markEnd();
            onAssumptionFailed(elapsedNanos(), e, description);
        }
    }
}
