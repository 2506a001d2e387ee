/*
 * Message type built on GeneratedMessage that registers its default instance when the class loads
 * and answers runtime requests through dynamicMethod. The constructor starts the strings as empty
 * and the list as the shared empty list rather than null.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage {
	private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
	private int bitField0_;
	private long startMs;
	private long endMs;
	private int count;
	private boolean enabled;
	private long updatedAt;
	private long createdAt;
	private String title;
	private ProtoList items;
	private String subtitle;

	static {
		GeneratedMessage.register(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
	}

	public ProtoMessage() {
		this.title = "";
		this.items = ObjectArrayList.EMPTY_LIST;
		this.subtitle = "";
	}

	@Override
	public final Object dynamicMethod(int method, GeneratedMessage message) {
		// The selector is shifted down by one: 1 returns byte 1, 3 the layout info, 4 a new
		// instance, 5 a FilterWrapper and 6 the default instance; any other selector reaches throw
		// null, which throws NullPointerException.
		switch(method - 1) {
		case 0: {
			return (byte)1;
		}
		case 2: {
			return new MessageInfoBuilder(ProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ItemProto.class, "", "", "", "", ""});
		}
		case 3: {
			return new ProtoMessage();
		}
		case 4: {
			return new FilterWrapper(ProtoMessage.DEFAULT_INSTANCE);
		}
		case 5: {
			return ProtoMessage.DEFAULT_INSTANCE;
		}
		default: {
			throw null;
		}
		}
	}
}
