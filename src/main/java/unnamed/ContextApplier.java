/*
 * Contract for applying a non-null ComponentConfig to a non-null Android Context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextApplier {

    void apply(@NonNull Context context, @NonNull ComponentConfig config);
}
