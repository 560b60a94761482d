package unnamed;

public interface IntProvider {
  int get();



  class Factory {
    private Factory() {
    }

    public static IntProvider from(ThrowingIntSupplier<
        Throwable> supplier) {
      return fromSupplierWithDefault(supplier, 0);
    }

    public static IntProvider fromSupplierWithDefault(ThrowingIntSupplier<
        Throwable> supplier, int defaultValue) {
      return new IntProvider() {
        @Override
        public int get() {
          try {
            return supplier.getAsInt();
          } catch (Throwable throwable) {
            return defaultValue;
          }
        }
      };
    }
  }
}
