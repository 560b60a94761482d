package unnamed;

import java.lang.reflect.Method;

/**
 * 对方法调用进行拦截的拦截器, 所有阶段均直接放行.
 *
 */
public class InvocationInterceptor extends BaseHandler {
    public InvocationInterceptor(Object target) {
        super(target);
    }

    /**
     * 方法调用前调用
     *
     * @param target 目标
     * @param method 调用的方法
     * @param args   方法参数
     * @return true, 表示通过. false 表示不通过
     */
    @Override
    public boolean beforeInvoke(Object target, Method method, Object[] args) {
        return true;
    }

    /**
     * 方法调用中，发生异常调用
     *
     * @param target 被监控的对象
     * @param method 调用的方法
     * @param args   方法参数
     * @param e      异常
     * @return true, 表示通过. false 表示不通过
     */
    @Override
    public boolean onException(Object target, Method method, Object[] args, Throwable e) {
        return true;
    }

    /**
     * 方法调用后调用
     *
     * @param target 目标
     * @param method 调用的方法
     * @param args   方法参数
     * @return true, 表示通过. false 表示不通过
     */
    @Override
    public boolean afterInvoke(Object target, Method method, Object[] args) {
        return true;
    }
}
