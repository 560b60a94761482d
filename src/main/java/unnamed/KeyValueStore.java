/*
 * Declares a store of string values keyed by strings, with single and bulk reads, writes and
 * removal.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore {

    String get(String key);

    Map<String, String> getAll();

    void put(String key, String data);

    void remove(String key);

    void clear();

    void putAll(Map<String, String> data);



}
