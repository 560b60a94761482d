package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Protectable;
import junit.framework.Test;
import junit.framework.TestResult;

public class TestWrapper extends TestDecorator {

    public TestWrapper(Test test) {
        super(test);
    }

    @Override
    public void run(final TestResult result) {
        result.runProtected(this, new Protectable() {
            @Override
            public void protect() throws Exception {
                beforeTest();
                basicRun(result);
                afterTest();
            }
        });
    }

    protected void beforeTest() throws Exception {
    }

    protected void afterTest() throws Exception {
    }
}
