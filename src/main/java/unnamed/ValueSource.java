package unnamed;

public interface ValueSource {
	Object getValue(Object thisRef, PropertyRef property);
}
