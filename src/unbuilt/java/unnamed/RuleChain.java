package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.runner.Description;

public class RuleChain implements ThrowsRule {
  private static final RuleChain EMPTY =
    new RuleChain(Collections.<ThrowsRule>emptyList());

  private List<ThrowsRule> rules;

  private RuleChain(List<ThrowsRule> rules) {
    this.rules = rules;
  }

  public static RuleChain first(ThrowsRule rule) {
    return empty().prepend(rule);
  }

  public static RuleChain empty() {
    return EMPTY;
  }

  @Override
  public org.junit.runners.model.Statement apply(org.junit.runners.model.Statement base, Description description) {
    for (ThrowsRule each : rules) {
      base = each.apply(base, description);
    }
    return base;
  }

  public RuleChain prepend(ThrowsRule rule) {
    List<ThrowsRule> rules = new ArrayList<>();
    rules.add(rule);
    rules.addAll(this.rules);
    return new RuleChain(rules);
  }
}
