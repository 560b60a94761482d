package unnamed;

/**
 * 一个增加了一个代表fallback值的函数，
 * 用于爆炸时使用
 *
 * @param <R> 函数的返回类型
 */
public interface FallbackFunction<R> {
    R apply(long x);

    class Factory {
        private Factory() {
        }

        public static <R> FallbackFunction<R> of(
                ThrowingLongFunction<? extends R, Throwable> function) {
            return withFallback(function, null);
        }

        public static <R> FallbackFunction<R> withFallback(
                ThrowingLongFunction<? extends R, Throwable> function, R fallback) {
            return new FallbackFunction<R>() {
                @Override
                public R apply(long x) {
                    try {
                        return function.apply(x);
                    } catch (Throwable ignored) {
                        return fallback;
                    }
                }
            };
        }
    }
}
