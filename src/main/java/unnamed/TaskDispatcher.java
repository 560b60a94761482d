package unnamed;

import com.bytedance.ee.cc.cc.ApmTask;

/**
 * Takes an APM task and runs it somewhere.
 */
public interface TaskDispatcher {
    void dispatch(ApmTask task);
}
