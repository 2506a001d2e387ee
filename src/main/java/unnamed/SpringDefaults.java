/*
 * Holds one shared default instance, a DummyMediaDrm built with argument 9.
 */
package unnamed;

public abstract class SpringDefaults {
	public static final DummyMediaDrm DEFAULT_SPRING = new DummyMediaDrm((byte)9);
}
