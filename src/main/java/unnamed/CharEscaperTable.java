/*
 * Turns a character-to-string map into a lookup array indexed by character code, where each slot
 * holds the replacement's characters and unmapped codes stay null.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;

@Beta
@GwtCompatible
public final class CharEscaperTable {

    private static final char[][] EMPTY = new char[0][0];

    private final char[][] replacements;

    private CharEscaperTable(char[][] chars) {
        this.replacements = chars;
    }


    public static CharEscaperTable of(Map<Character, String> replacements) {
        return new CharEscaperTable(toReplacementArray(replacements));
    }

    @VisibleForTesting
    static char[][] toReplacementArray(Map<Character, String> map) {
        Preconditions.checkNotNull(map);
        // An empty map returns the shared zero-length table.
        if (map.isEmpty()) {
            return EMPTY;
        }
        char max = Collections.max(map.keySet());
        // The array is sized by the largest key, so keys 'a' (97) and '<' (60) give 98 slots; a
        // null value in the map makes toCharArray throw.
        char[][] output = new char[max + 1][];
        for (Character c : map.keySet()) {
            output[c] = map.get(c).toCharArray();
        }
        return output;
    }


    char[][] getReplacements() {
        return replacements;
    }
}
