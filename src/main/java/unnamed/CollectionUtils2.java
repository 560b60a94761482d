package unnamed;

import java.util.Collection;

public class CollectionUtils2 {
    /**
     * @param collection the collection to guard, may be null
     * @param <T>        the element type
     * @return true if the collection is null or empty
     */
    public static <T> boolean isEmpty(final Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

}
