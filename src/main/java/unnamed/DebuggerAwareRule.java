/*
 * Wraps another JUnit rule and bypasses it when the JVM was started with a debugging flag, so
 * tests run without the wrapped rule under a debugger. The flag check runs once, at construction,
 * against the runtime's input arguments or a supplied list. apply then either returns the base
 * statement unchanged or hands it to the wrapped rule.
 */
package unnamed;

import org.junit.rules.TestRule;
import java.lang.management.ManagementFactory;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class DebuggerAwareRule implements TestRule {
  private final boolean debuggerAttached;
  private final TestRule delegate;

  public DebuggerAwareRule(final TestRule rule) {
    this(rule, ManagementFactory.getRuntimeMXBean().getInputArguments());
  }

  /**
   * Package-visible constructor lets a test inject an argument list instead of reading the live
   * JVM's.
   */
  DebuggerAwareRule(final TestRule rule, final List<String> inputArguments) {
    this.delegate = rule;
    this.debuggerAttached = containsDebugFlag(inputArguments);
  }

  @Override
  public Statement apply(final Statement base, final Description description) {
    return debuggerAttached
            ? base
            : delegate.apply(base, description);
  }

  public boolean isDebuggerAttached() {
    return debuggerAttached;
  }

  /**
   * Returns true if one of the input arguments signals an attached debugger.
   */
  private static boolean containsDebugFlag(List<String> inputArguments) {
    for (String arg : inputArguments) {
      // Matches -Xdebug exactly and any jdwp agent option by prefix, for example
      // -agentlib:jdwp=transport=dt_socket.
      if ("-Xdebug".equals(arg) || arg.startsWith("-agentlib:jdwp")) {
        return true;
      }
    }
    return false;
  }
}
