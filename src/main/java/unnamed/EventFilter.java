package unnamed;

import java.util.List;

public interface EventFilter {
    boolean isEnabled();

    List<String> getSampledKeys(String event);

    long getInterval();

    int getMaxSize();

    int getCount();
}
