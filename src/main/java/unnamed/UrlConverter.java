/*
 * Converts File, URI or any value's string form into a URL. Any failure, such as a malformed
 * string, yields null instead of an exception.
 */
package unnamed;

import java.io.File;
import java.net.URI;
import java.net.URL;

/**
 * {@link URL}转换器
 */
public class UrlConverter extends cn.hutool.core.convert.AbstractConverter<URL> {

	@Override
	protected URL convertInternal(Object value) {
		try {
			if(value instanceof File) {
				return ((File)value).toURI().toURL();
			}
			if(value instanceof URI) {
				return ((URI)value).toURL();
			}
			return new URL(convertToStr(value));
		} catch (Exception e) {
			//ignore
		}
		return null;
	}
	
}
