package unnamed;

public class ThrowingStatement extends org.junit.runners.model.Statement
{
    private final Throwable throwable;

    public ThrowingStatement(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public void evaluate() throws Throwable {
        throw throwable;
    }
}
