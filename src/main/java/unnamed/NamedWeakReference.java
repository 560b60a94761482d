/*
 * Weakly holds an object tagged with a key and a name. It is registered on a reference queue, so
 * the tags stay readable after the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class NamedWeakReference extends WeakReference<Object> {
  public final String key;
  public final String name;
  public NamedWeakReference(Object referent, String key, String name, ReferenceQueue<Object> queue) {
    // The null checks run inside the super call, so a null argument fails before the reference is
    // built.
    super(requireNonNull(referent, "referent"), requireNonNull(queue, "referenceQueue"));
    this.key = requireNonNull(key, "key");
    this.name = requireNonNull(name, "name");
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message + " must not be null");
    }
    return obj;
  }
}
