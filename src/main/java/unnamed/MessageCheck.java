package unnamed;

import org.hamcrest.Description;
import org.hamcrest.Factory;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;

public class MessageCheck<T extends Throwable> extends TypeSafeMatcher<T> {

    @Factory
    public static <T extends Throwable> Matcher<T> withMessage(Matcher<String> messageMatcher) {
        return new MessageCheck<T>(messageMatcher);
    }


    private final Matcher<String> messageMatcher;

    public MessageCheck(Matcher<String> messageMatcher) {
        this.messageMatcher = messageMatcher;
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("exception with message ");
        description.appendDescriptionOf(messageMatcher);
    }

    @Override
    protected void describeMismatchSafely(T item, Description mismatchDescription) {
        mismatchDescription.appendText("message ");
        messageMatcher.describeMismatch(item.getMessage(), mismatchDescription);
    }

    @Override
    protected boolean matchesSafely(T item) {
        return messageMatcher.matches(item.getMessage());
    }

}
