package unnamed;

import java.lang.reflect.Type;

/**
 * 值提供者
 *
 */
public interface ValueProvider<T> {
    boolean containsKey(T key);

    Object get(T key, Type type);
}
