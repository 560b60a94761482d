package androidx.databinding;

/**
 * The binding component type that DataBindingUtil and the bindings pass around. The databinding
 * compiler normally generates it; this build has no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
