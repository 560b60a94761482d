package unnamed;

/**
 * 允许抛出异常的函数
 */
public interface ThrowingLongFunction<R, E extends Throwable> {
    R apply(long value) throws E;
}
