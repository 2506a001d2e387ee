package unnamed;

/** Loopback and emulator host addresses. */
public abstract class LocalHosts {
	public static final int INDEX = 0x0;

	static {
		CollectionUtils.of(new String[]{"10.0.2.2", "127.0.0.1", "0.0.0.0", "localhost"});
	}
}
