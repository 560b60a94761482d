/*
 * A single-method predicate with static combinators that build new predicates from existing ones.
 * Each combinator returns an anonymous Predicate2 that captures its inputs and evaluates them
 * again on every test call. and, or, allOf and anyOf stop at the first result that decides the
 * outcome, while xor always evaluates both sides. catchErrors wraps a predicate that may throw and
 * turns any Throwable into a fixed result.
 */
package unnamed;

import java.util.Arrays;

public interface Predicate2<T> {
    boolean test(T value);

    public static class Predicates {
        private Predicates() {
        }

        public static <T> Predicate2<T> isNotNull() {
            return new Predicate2<T>() {
                @Override
                public boolean test(T value) {
                    return value != null;
                }
            };
        }

        /**
         * The signature needs at least two predicates, and the varargs may be empty. With no
         * varargs the result behaves like or(first, second).
         */
        public static <T> Predicate2<T> anyOf(final Predicate2<? super T> first, final Predicate2<? super T> second, final Predicate2<? super T>... varArgs) {
            Preconditions.checkNotNull(first);
            Preconditions.checkNotNull(second);
            Preconditions.checkNotNull(varArgs);
            Preconditions.checkNoNullElements(Arrays.asList(varArgs));
            return new Predicate2<T>() {
                @Override
                public boolean test(T value) {
                    // Tests run in order: first, then second, then the varargs in array order. The
                    // method returns true at the first match and false only if every predicate
                    // fails.
                    if (!first.test(value) && !second.test(value)) {
                        for (Predicate2 other : varArgs) {
                            if (other.test(value)) {
                                return true;
                            }
                        }

                        return false;
                    } else {
                        return true;
                    }
                }
            };
        }

        public static <T> Predicate2<T> not(final Predicate2<? super T> predicate) {
            return new Predicate2<T>() {
                @Override
                public boolean test(T value) {
                    return !predicate.test(value);
                }
            };
        }

        /**
         * The second predicate is never called when the first returns false.
         */
        public static <T> Predicate2<T> and(final Predicate2<? super T> first, final Predicate2<? super T> second) {
            return new Predicate2<T>() {
                @Override
                public boolean test(T value) {
                    return first.test(value) && second.test(value);
                }
            };
        }

        /**
         * Uses false as the result whenever the wrapped predicate throws.
         */
        public static <T> Predicate2<T> catchErrors(ThrowingPredicate<? super T, Throwable> predicate) {
            return catchErrors(predicate, false);
        }

        public static <T> Predicate2<T> xor(final Predicate2<? super T> first, final Predicate2<? super T> second) {
            return new Predicate2<T>() {
                @Override
                public boolean test(T value) {
                    // Both sides are evaluated before they are combined, so the second always
                    // runs. For example, true ^ true gives false.
                    boolean firstResult = first.test(value);
                    boolean secondResult = second.test(value);
                    return firstResult ^ secondResult;
                }
            };
        }

        /**
         * The second predicate is called only when the first returns false.
         */
        public static <T> Predicate2<T> or(final Predicate2<? super T> first, final Predicate2<? super T> second) {
            return new Predicate2<T>() {
                @Override
                public boolean test(T value) {
                    return first.test(value) || second.test(value);
                }
            };
        }

        /**
         * Catches Throwable, so Errors as well as exceptions become defaultResultIfThrown.
         */
        public static <T> Predicate2<T> catchErrors(final ThrowingPredicate<? super T, Throwable> predicate, final boolean defaultResultIfThrown) {
            return new Predicate2<T>() {
                @Override
                public boolean test(T value) {
                    try {
                        return predicate.test(value);
                    } catch (Throwable e) {
                        return defaultResultIfThrown;
                    }
                }
            };
        }

        public static <T> Predicate2<T> allOf(final Predicate2<? super T> first, final Predicate2<? super T> second, final Predicate2<? super T>... varArgs) {
            Preconditions.checkNotNull(first);
            Preconditions.checkNotNull(second);
            Preconditions.checkNotNull(varArgs);
            Preconditions.checkNoNullElements(Arrays.asList(varArgs));
            return new Predicate2<T>() {
                @Override
                public boolean test(T value) {
                    // Returns false at the first failing predicate, tested in order first, second,
                    // then the varargs. With no varargs and both of the first two passing, the
                    // result is true.
                    if (first.test(value) && second.test(value)) {
                        for (Predicate2 other : varArgs) {
                            if (!other.test(value)) {
                                return false;
                            }
                        }

                        return true;
                    } else {
                        return false;
                    }
                }
            };
        }
    }
}
