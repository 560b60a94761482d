/*
 * Logs, after each intercepted call on the wrapped target, the class and method names and the
 * value qingming returns on the stopwatch field, labelled as milliseconds; before calls xiazhi on
 * that same object first. Both hooks return true.
 */
package unnamed;

import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.lang.reflect.Method;

public class MethodTimingInterceptor extends PermissiveHandler {
    private static final Log LOG = LogFactory.get();
    private cn.hutool.core.date.guyu stopwatch;

    public MethodTimingInterceptor(Object target) {
        super(target);
        this.stopwatch = new cn.hutool.core.date.guyu();
    }

    @Override
    public boolean before(Object target, Method method, Object[] args) {
        this.stopwatch.xiazhi();
        return true;
    }

    @Override
    public boolean after(Object target, Method method, Object[] args) {
        LOG.info("Method [{}.{}] execute spend [{}]ms", target.getClass().getName(), method.getName(), Long.valueOf(this.stopwatch.qingming()));
        return true;
    }
}
