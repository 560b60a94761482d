/*
 * Passes 0 and 59 to BoundedRange, the values a second within a minute can take.
 */
package unnamed;

public class SecondRange extends BoundedRange {

	public SecondRange(){
		super(0, 59);
	}
}
