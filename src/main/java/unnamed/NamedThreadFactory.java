/*
 * Creates threads that all carry the same name, the given name prefixed with "MemoryWidget_"; no
 * counter distinguishes them.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String namePrefix;

    public NamedThreadFactory(@NonNull String name) {
        this.namePrefix = "MemoryWidget_" + name;
    }

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable, namePrefix);
    }
}
