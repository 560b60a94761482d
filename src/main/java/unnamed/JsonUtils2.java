package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils2 {
    public static int removeInt(JSONObject json, String key) {
        int result = 0;
        try {
            if (json.has(key)) {
                result = json.getInt(key);
                json.remove(key);
            }
        } catch (Exception e) {
            LogFacade.error("JsonUtils", "removeInt", e);
        }
        return result;
    }

    public static long removeLong(JSONObject json, String key) {
        long result = 0;
        try {
            if (json.has(key)) {
                result = json.getLong(key);
                json.remove(key);
            }
        } catch (Exception e) {
            LogFacade.error("JsonUtils", "removeLong", e);
        }
        return result;
    }

    public static boolean isEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }

    public static String removeString(JSONObject json, String key) {
        String result = null;
        try {
            if (json.has(key)) {
                result = json.getString(key);
                json.remove(key);
            }
        } catch (Exception e) {
            LogFacade.error("JsonUtils", "removeString", e);
        }
        return result;
    }

    private static JSONObject shallowCopy(JSONObject json) {
        if (json == null) {
            return null;
        } else {
            Iterator<String> it = json.keys();
            if (it == null) {
                return null;
            } else {
                JSONObject copy = new JSONObject();

                try {
                    while (it.hasNext()) {
                        String key = it.next();
                        copy.put(key, json.opt(key));
                    }

                } catch (Exception e) {
                    return json;
                }

                return copy;
            }
        }
    }

    private static Object deepCopyElement(Object value) {
        if (value instanceof JSONObject) {
            return deepCopy((JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray array_copy = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                array_copy.put(deepCopyElement(array.opt(i)));
            }
            return array_copy;
        }
        return value;
    }

    public static JSONObject deepCopy(JSONObject json) {
        if (json == null) {
            return null;
        } else {
            Iterator<String> it = json.keys();
            if (it == null) {
                return null;
            } else {
                JSONObject copy = new JSONObject();

                try {
                    while (it.hasNext()) {
                        String key = it.next();
                        Object value = json.opt(key);
                        if (value instanceof JSONObject) {
                            JSONObject tmp = deepCopy((JSONObject) value);
                            if (tmp != null) {
                                copy.put(key, tmp);
                            }
                        } else if (value instanceof JSONArray) {
                            JSONArray array = (JSONArray) value;
                            JSONArray array_copy = new JSONArray();

                            for (int i = 0; i < array.length(); i++) {
                                array_copy.put(deepCopyElement(array.get(i)));
                            }

                            copy.put(key, array_copy);
                        } else {
                            copy.put(key, value);
                        }
                    }
                } catch (Exception e) {
                    return json;
                }

                return copy;
            }
        }
    }

    public static JSONObject merge(JSONObject a, JSONObject b) throws JSONException {
        if (a != null && b != null) {
            Iterator<String> it = b.keys();
            if (it == null) {
                return null;
            }
            while (it.hasNext()) {
                String key = it.next();
                if (!b.isNull(key)) {
                    a.put(key, b.opt(key));
                }
            }
            return a;
        }

        return null;
    }
}
