package unnamed;

import org.junit.rules.TestRule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.runner.Description;

public class RuleChain implements TestRule {
  private static final RuleChain EMPTY =
    new RuleChain(Collections.<TestRule>emptyList());

  private List<TestRule> rules;

  private RuleChain(List<TestRule> rules) {
    this.rules = rules;
  }

  public static RuleChain first(TestRule rule) {
    return empty().prepend(rule);
  }

  public static RuleChain empty() {
    return EMPTY;
  }

  @Override
  public org.junit.runners.model.Statement apply(org.junit.runners.model.Statement base, Description description) {
    for (TestRule each : rules) {
      base = each.apply(base, description);
    }
    return base;
  }

  public RuleChain prepend(TestRule rule) {
    List<TestRule> rules = new ArrayList<>();
    rules.add(rule);
    rules.addAll(this.rules);
    return new RuleChain(rules);
  }
}
