package unnamed;

public interface Filter {
    /**
     * 是否接收此事件
     * @param event 事件
     * @return 返回是否接收
     */
    boolean accept(com.monitor.core.event.Event event);
}
