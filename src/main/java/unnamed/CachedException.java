/*
 * Holds two shared instances, one internal and one external, both without a cause; if
 * DebugFlags.enabled is set when the class loads, both fields stay null instead.
 */
package unnamed;

public final class CachedException {
	public static CachedException internal;
	public static CachedException external;
	public final boolean isExternal;
	public final RuntimeException cause;

	static {
		if(DebugFlags.enabled) {
			CachedException.internal = null;
			CachedException.external = null;
		}
		else {
			CachedException.internal = new CachedException(false, null);
			CachedException.external = new CachedException(true, null);
		}
	}

	public CachedException(boolean isExternal, RuntimeException cause) {
		this.isExternal = isExternal;
		this.cause = cause;
	}
}
