package unnamed;

import android.util.Pair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {

    /**
     * Used to convert a list of parameters to map, it will ignore parameter
     * containing null name.
     */
    public static Map<String, String> toMap(List<Pair<String, String>> params) {
        if (isEmpty(params)) {
            return Collections.emptyMap();
        }
        Map<String, String> map = new HashMap<String, String>();
        for (Pair<String, String> param : params) {
            if (param != null && param.first != null) {
                map.put(param.first, param.second);
            }
        }
        return map;
    }

    /**
     * Used to convert set of string to array of string.
     */
    public static String[] toArray(Set<String> paths) {
        String[] res = new String[paths.size()];
        Iterator<String> iterator = paths.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            res[index++] = iterator.next();
        }
        return res;
    }

    public static String join(Object[] array, String separator) {
        if (array == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        boolean isFirst = true;
        for (Object obj : array) {
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append(separator);
            }
            builder.append(obj.toString());
        }

        return builder.toString();
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }
}
