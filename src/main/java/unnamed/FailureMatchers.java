/*
 * Builds Hamcrest matchers that test a JUnit PrintableResult by its failure count or by text in
 * its string form. isSuccessful is just the zero-count case of hasFailureCount.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;
import org.junit.experimental.results.PrintableResult;

public class FailureMatchers {
    public static Matcher<PrintableResult> isSuccessful() {
        return hasFailureCount(0);
    }

    public static Matcher<PrintableResult> hasFailureCount(final int expectedCount) {
        // TypeSafeMatcher calls matchesSafely only for a non-null PrintableResult. Items of any
        // other type do not match.
        return new TypeSafeMatcher<PrintableResult>() {
            @Override
            public boolean matchesSafely(PrintableResult item) {
                return item.failureCount() == expectedCount;
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("has " + expectedCount + " failures");
            }
        };
    }

    public static Matcher<Object> hasSingleFailureContaining(final String expectedContent) {
        return new BaseMatcher<Object>() {
            @Override
            public boolean matches(Object item) {
                // Both checks must hold: the text must appear in toString, and the item must be a
                // PrintableResult with exactly one failure. A null item throws here from toString
                // before the count check is reached.
                return item.toString().contains(expectedContent)
                        && FailureMatchers.hasFailureCount(1).matches(item);
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("has single failure containing " + expectedContent);
            }
        };
    }

    public static Matcher<PrintableResult> hasFailureContaining(final String expectedContent) {
        return new BaseMatcher<PrintableResult>() {
            @Override
            public boolean matches(Object item) {
                // Only the printed form is checked, so a result with any number of failures
                // matches as long as the text appears in it.
                return item.toString().contains(expectedContent);
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("has failure containing " + expectedContent);
            }
        };
    }
}
