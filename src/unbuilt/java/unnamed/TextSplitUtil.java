/*
 * Static entry points that delegate to StringSplitter and RowSplitter: splitRows, split,
 * computeSplitOffset and computeOffset go to StringSplitter, while splitColumns and
 * computeRowOffset go to RowSplitter, one call each.
 */
package unnamed;

import java.util.List;

public class TextSplitUtil {
    public static List<String[]> splitRows(String[] strArr, int i) {
        return new StringSplitter(strArr).split(i);
    }

    public static List<String[]> splitColumns(String[] strArr, int i) {
        return new RowSplitter(strArr).split(i);
    }

    public static List<String[]> split(String[] strArr) {
        return new StringSplitter(strArr).splitAll();
    }

    public static long computeSplitOffset(int i) {
        return StringSplitter.countAll(i);
    }

    public static long computeRowOffset(int i, int i2) {
        return RowSplitter.count(i, i2);
    }

    public static long computeOffset(int i, int i2) {
        return StringSplitter.count(i, i2);
    }
}
