package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

/**
 * 集合类型的转换器。
 * <p>
 * 包含的类型有：List、Set
 */
public final class CollectionConverter implements FromJsonAdapter, ToJsonAdapter {
    @Override
    public boolean canHandle(Class<?> clz) {
        return Collection.class.isAssignableFrom(clz);
    }

    @Override
    public Object toJson(Object input) {
        List<Object> result = new ArrayList<Object>();
        for (Object object : (Iterable<Object>) input) {
            result.add(JsonSerializer.toJsonValue(object));
        }
        return result;
    }

    @Override
    public Object fromJson(Object json, Type type) {
        if (!json.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        Class<?> clz = TypeUtils.getRawClass(type);
        org.json.alipay.a array = (org.json.alipay.a) json;
        @SuppressWarnings("unchecked")
        Collection<Object> collection = createCollection(clz, type);
        if (type instanceof ParameterizedType) {
            // Get the <T> inside the Collection<T>
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        for (int i = 0; i < array.a(); i++) {
            Object object = array.a(i);
            collection.add(JsonDeserializer.fromJsonValue(object, type));
        }
        return collection;
    }

    @SuppressWarnings("unchecked")
    private static Collection<Object> createCollection(Class<?> clz, Type type) {
        Collection<Object> collection;
        if (clz == AbstractCollection.class) {
            collection = new ArrayList<Object>();
        } else if (clz.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (clz.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else if (clz.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<Object>();
        } else if (clz.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else if (clz.isAssignableFrom(EnumSet.class)) {
            Class<?> itemType;
            if (type instanceof ParameterizedType) {
                itemType = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }
            collection = EnumSet.noneOf((Class) itemType);
        } else {
            try {
                collection = (Collection<Object>) clz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + clz.getName());
            }
        }
        return collection;
    }
}
