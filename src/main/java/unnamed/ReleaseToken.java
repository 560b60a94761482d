package unnamed;

import androidx.annotation.NonNull;

public abstract class ReleaseToken {
    private static final boolean DEBUG = false;

    @NonNull
    public static ReleaseToken create() {
        if (DEBUG) {
            return new ThrowingToken();
        }

        return new FlagToken();
    }

    private ReleaseToken() {

    }

    public abstract void checkReleased();

    abstract void setReleased(boolean released);

    // Keeps a stack trace of where the release happened as the cause of the failure.
    private static class ThrowingToken extends ReleaseToken {

        private volatile RuntimeException cause;

        @Override
        public void checkReleased() {
            if (cause != null) {
                throw new IllegalStateException("Already released", cause);
            }
        }

        @Override
        void setReleased(boolean released) {
            if (released) {
                this.cause = new RuntimeException("Released");
            } else {
                this.cause = null;
            }
        }
    }

    private static class FlagToken extends ReleaseToken {

        private volatile boolean released;

        @Override
        public void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }
}
