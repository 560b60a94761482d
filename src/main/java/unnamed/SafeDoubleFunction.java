package unnamed;

public interface SafeDoubleFunction<R> {

  R apply(double value);

  class Factory {
    private Factory() {
    }

    public static <R> SafeDoubleFunction<R> create(
        ThrowingDoubleFunction<? extends R, Throwable> f) {
      return createWithDefault(f, null);
    }

    public static <R> SafeDoubleFunction<R> createWithDefault(
        ThrowingDoubleFunction<? extends R, Throwable> f, R defaultValue) {
      return new SafeDoubleFunction<R>() {
        @Override
        public R apply(double value) {
          try {
            return f.apply(value);
          } catch (Throwable throwable1) {
            return defaultValue;
          }
        }
      };
    }
  }
}
