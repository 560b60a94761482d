/*
 * Abstract base whose subclasses supply a Throwable on demand through getThrowable.
 */
package unnamed;

public abstract class ThrowableSupplier {
    protected ThrowableSupplier() {
    }

    protected abstract Throwable getThrowable();
}
