package unnamed;

public interface ThrowingIntPredicate<E extends Throwable> {  
     boolean test(int value) throws E;  
}
