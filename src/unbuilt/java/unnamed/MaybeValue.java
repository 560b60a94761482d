package unnamed;

import java.util.NoSuchElementException;

public class MaybeValue<T> {

  private static final MaybeValue<?> EMPTY = new MaybeValue<>();

  private final T value;

  private MaybeValue() {
    this.value = null;
  }

  public static<T> MaybeValue<T> ofNullable(T value) {
    return value == null ? empty() : of(value);
  }

  public static <T> MaybeValue<T> of(T value) {
    return new MaybeValue<>(value);
  }

  public static<T> MaybeValue<T> empty() {
    @SuppressWarnings("unchecked")
    MaybeValue<T> t = (MaybeValue<T>) EMPTY;
    return t;
  }

  public T orElse(T other) {
    return value != null ? value : other;
  }

  public T orElseGet(SafeSupplier<? extends T> supplier) {
    return value != null ? value : supplier.get();
  }

  public OptionalDouble mapToDouble(PriceConverter<? super T> mapper) {
    if (!isPresent()) {
      return OptionalDouble.empty();
    } else {
      return OptionalDouble.of(mapper.applyAsDouble(value));
    }
  }

  public T get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }

  public MaybeValue<T> peek(ValueConsumer<? super T> action) {
    ifPresent(action);
    return this;
  }

  public OptionalBool mapToBool(Predicate<? super T> mapper) {
    if (!isPresent()) {
      return OptionalBool.empty();
    } else {
      return OptionalBool.of(mapper.test(value));
    }
  }

  public <X extends Throwable> T orElseThrow(SafeSupplier<? extends X> supplier) throws X {
    if (value == null) {
      throw supplier.get();
    }
    return value;
  }

  public boolean isPresent() {
    return value != null;
  }

  @SuppressWarnings("unchecked")
  public <R> MaybeValue<R> cast(Class<R> clazz) {
    ObjectHelper.requireNonNull(clazz);
    return isPresent() ? ofNullable(clazz.isInstance(value) ? (R) value : null) : empty();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof MaybeValue)) {
      return false;
    } else {
      MaybeValue<?> other = (MaybeValue<?>) obj;
      return ObjectHelper.objectsEqual(value, other.value);
    }
  }

  public OptionalRef<T> stream() {
    if (!isPresent()) {
      return OptionalRef.empty();
    } else {
      return OptionalRef.of(value);
    }
  }

  public MaybeValue<T> filterNot(Predicate2<? super T> SpliteratorPredicate) {
    return filter(Predicate2.Util.negate(SpliteratorPredicate));
  }

  public OptionalLong mapToLong(ToLongMapper<? super T> mapper) {
    if (!isPresent()) {
      return OptionalLong.empty();
    } else {
      return OptionalLong.of(mapper.applyAsLong(value));
    }
  }

  @Override
  public int hashCode() {
    return ObjectHelper.hashOf(value);
  }

  public MaybeValue<T> ifEmpty(Runnable runnable) {
    if (value == null) {
      runnable.run();
    }
    return this;
  }

  public <R> R transform(KeyExtractor<MaybeValue<T>, R> mapper) {
    ObjectHelper.requireNonNull(mapper);
    return mapper.apply(this);
  }

  public <U> MaybeValue<U> map(KeyExtractor<? super T, ? extends U> mapper) {
    if (!isPresent()) {
      return empty();
    } else {
      return MaybeValue.ofNullable(mapper.apply(value));
    }
  }

  public <U> MaybeValue<U> flatMap(KeyExtractor<? super T, MaybeValue<U>> mapper) {
    if (!isPresent()) {
      return empty();
    } else {
      return ObjectHelper.requireNonNull(mapper.apply(value));
    }
  }

  public void ifPresent(ValueConsumer<? super T> action) {
    if (value != null) {
      action.accept(value);
    }
  }

  public MaybeValue<T> filter(Predicate2<? super T> spliteratorPredicate) {
    if (!isPresent()) {
      return this;
    } else {
      return spliteratorPredicate.test(value) ? this : empty();
    }
  }

  public OptionalInt mapToInt(ToIntConverter<? super T> mapper) {
    if (!isPresent()) {
      return OptionalInt.empty();
    } else {
      return OptionalInt.of(mapper.applyAsInt(value));
    }
  }

  @Override
  public String toString() {
    return value != null
        ? String.format("Optional[%s]", value)
        : "Optional.empty";
  }

  public T getOrThrow() {
    return get();
  }

  public boolean isEmpty() {
    return value == null;
  }

  public MaybeValue<T> or(SafeSupplier<MaybeValue<T>> supplier) {
    if (isPresent()) return this;
    ObjectHelper.requireNonNull(supplier);
    return ObjectHelper.requireNonNull(supplier.get());
  }

  public void ifPresentOrElse(ValueConsumer<? super T> action, Runnable emptyAction) {
    if (value != null) {
      action.accept(value);
    } else {
      emptyAction.run();
    }
  }

  private MaybeValue(T value) {
    this.value = ObjectHelper.requireNonNull(value);
  }
}
