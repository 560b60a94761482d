/*
 * Declares one lookup that turns an identifier and expiration into strings.
 */
package unnamed;

import java.util.List;

public interface Resolver {
	
	List<String> resolve( String rid, long expiration );
	
}
