package unnamed;

import org.junit.Ignore;
import org.junit.internal.builders.IgnoredClassRunner;

/**
 * Builds an {@link IgnoredClassRunner} for test classes annotated with
 * {@link Ignore}; other classes get no runner from this builder.
 */
public class IgnoreRunnerBuilder extends org.junit.runners.model.RunnerBuilder {
  @Override
  public org.junit.runner.Runner runnerForClass(Class<?> testClass) {
    if (testClass.getAnnotation(Ignore.class) != null) {
      return new IgnoredClassRunner(testClass);
    }

    return null;
  }
}
