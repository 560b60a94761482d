package unnamed;

import java.util.Set;

public final class CommonEventConfig {
    public Set<String> sampledService;

    public Set<String> sampledLogType;

    @Override
    public final String toString() {
        return "CommonEventConfig{sampledService=" + sampledService +
                ", sampledLogType=" + sampledLogType +
                '}';
    }
}
