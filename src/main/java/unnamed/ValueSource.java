/*
 * Property delegate contract: getValue receives the owning object and the property being read, and
 * returns the property's value.
 */
package unnamed;

public interface ValueSource {
	Object getValue(Object thisRef, kotlin.reflect.KProperty property);
}
