/*
 * Turns a list of JUnit failures into a Result by replaying each one through the result's own
 * listener. Afterwards, the Result's failure count and failure list reflect exactly the collected
 * failures.
 */
package unnamed;

import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

class FailureCollector {
  private final List<Failure> failures;

  public FailureCollector(List<Failure> failures) {
    this.failures = failures;
  }

  public Result toResult() {
    Result result = new Result();
    RunListener listener = result.createListener();
    for (Failure each : failures) {
      try {
        listener.testFailure(each);
      } catch (Exception e) {
        throw new RuntimeException("I can't believe this happened");
      }
    }
    return result;
  }

}
