package unnamed;

import androidx.annotation.NonNull;

public interface PayloadFilter {
    boolean accept(@NonNull ComponentConfig config);
}
