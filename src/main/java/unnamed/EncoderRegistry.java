package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EncoderRegistry {
    private final List<EncoderEntry<?>> entries = new ArrayList();

    public EncoderRegistry() {
    }

    @SuppressWarnings("all")
    public synchronized <Z> void prepend(@NonNull Class<Z> dataClass, @NonNull Encoder<Z> encoder) {
        entries.add(0, new EncoderEntry(dataClass, encoder));
    }

    @SuppressWarnings("all")
    public synchronized <Z> void append(@NonNull Class<Z> dataClass, @NonNull Encoder<Z> encoder) {
        entries.add(new EncoderEntry(dataClass, encoder));
    }

    @SuppressWarnings("all")
    @Nullable
    public synchronized <Z> Encoder<Z> get(@NonNull Class<Z> dataClass) {
        Iterator iterator = entries.iterator();

        EncoderEntry entry;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entry = (EncoderEntry)iterator.next();
        } while(!entry.handles(dataClass));

        return entry.encoder;
    }

    @SuppressWarnings("all")
    private static final class EncoderEntry<T> {
        private final Class<T> type;
        final Encoder<T> encoder;

        EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            type = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            return type.isAssignableFrom(dataClass);
        }
    }
}
