/*
 * Converts any value to a String through the inherited convertToStr.
 */
package unnamed;

public class StringConverter extends cn.hutool.core.convert.AbstractConverter<String> {

	@Override
	protected String convertInternal(Object value) {
		return convertToStr(value);
	}

}
