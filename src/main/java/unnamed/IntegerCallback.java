/*
 * Names a Predicate over Integer values and adds no methods of its own.
 */
package unnamed;

public interface IntegerCallback extends java.util.function.Predicate<Integer> {

}
