package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {
    @NonNull
    ConfigMarker create(@NonNull Context context, @NonNull ComponentConfig config);
}
