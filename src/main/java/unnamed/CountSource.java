/*
 * Abstract base whose subclasses supply a single integer count.
 */
package unnamed;

public abstract class CountSource {
    public abstract int count();
}
