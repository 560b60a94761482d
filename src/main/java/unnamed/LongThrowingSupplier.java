package unnamed;

/**
 * 描述：可抛异常的供应者
 */
public interface LongThrowingSupplier<E extends Throwable> {

    /**
     * 功能：获取数据
     *
     * @return 待获取的数据
     */
    long getAsLong() throws E;

}
