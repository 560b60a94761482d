package unnamed;

import org.junit.rules.TestRule;
import java.util.concurrent.TimeUnit;

import org.junit.internal.runners.statements.FailOnTimeout;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class Timeout implements TestRule {
    private final long millis; // 超时时间
    private final TimeUnit unit; // 时间单位
    private final boolean lookingForStuckThread;
    
    /**
     * 用给定的超时时间创建一个Timeout
     */
    @Deprecated
    public Timeout(int millis) {
        this(millis, TimeUnit.MILLISECONDS);
    }
    
    /**
     * 创建以毫秒计的Timeout
     */
    public static Timeout millis(long millis) {
        return new Timeout(millis, TimeUnit.MILLISECONDS);
    }
    
    /**
     * 创建以秒计的Timeout
     */
    public static Timeout seconds(long seconds) {
        return new Timeout(seconds, TimeUnit.SECONDS);
    }
    
    /**
     * 创建一个Builder
     */
    public static Timeout.Builder builder() {
        return new Timeout.Builder();
    }
    
    /**
     *用指定的超时和时间单位创建一个Timeout
     */
    public Timeout(long timeout, TimeUnit unit) {
        this.millis = timeout;
        this.unit = unit;
        this.lookingForStuckThread = false;
    }
    
    protected Timeout(Timeout.Builder builder) {
        this.millis = builder.getTimeout();
        this.unit = builder.getUnit();
        this.lookingForStuckThread = builder.isLookingForStuckThread();
    }
    
    protected final boolean isLookingForStuckThread() {
        return this.lookingForStuckThread;
    }
    
    protected final long convertTo(TimeUnit target) {
        return target.convert(this.millis, this.unit);
    }
    
    protected Statement wrapStatement(Statement statement) throws Exception {
        return FailOnTimeout.builder().withTimeout(millis, unit).withLookingForStuckThread(lookingForStuckThread).build(statement);
    }
    
    @Override
    public Statement apply(final Statement base, Description description) {
        try {
            return this.wrapStatement(base);
        } catch (final Exception e) {
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    throw new RuntimeException("Invalid parameters for Timeout", e);
                }
            };
        }
    }
    
    public static class Builder {
        private boolean lookingForStuckThread = false;
        private long timeout = 0L;
        private TimeUnit unit;
        
        protected Builder() {
            this.unit = TimeUnit.SECONDS;
        }
        
        protected long getTimeout() {
            return this.timeout;
        }
        
        public Timeout.Builder withTimeout(long timeout, TimeUnit unit) {
            this.timeout = timeout;
            this.unit = unit;
            return this;
        }
        
        protected TimeUnit getUnit() {
            return this.unit;
        }
        
        public Timeout build() {
            return new Timeout(this);
        }
        
        public Timeout.Builder withLookingForStuckThread(boolean lookingForStuckThread) {
            this.lookingForStuckThread = lookingForStuckThread;
            return this;
        }
        
        protected boolean isLookingForStuckThread() {
            return this.lookingForStuckThread;
        }
    }

}
