/*
 * Accepts an Integer only if the list given at construction contains it; the list is kept by
 * reference, not copied.
 */
package unnamed;

import java.util.List;

public class IntegerListPredicate implements IntegerCallback {
    private List<Integer> values;

    public IntegerListPredicate(List<Integer> values) {
        this.values = values;
    }

    @Override
    public boolean test(Integer value) {
        return values.contains(value);
    }
}
