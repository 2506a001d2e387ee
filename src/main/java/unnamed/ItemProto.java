package unnamed;

/**
 * The message of ProtoMessage's repeated items field. Its fields, like ProtoMessage's, are named
 * only in the hidden schema string, so it holds none of its own: it answers for its type with a
 * fresh instance, a builder and its default instance.
 */
public final class ItemProto extends GeneratedMessage {
	private static final ItemProto DEFAULT_INSTANCE = new ItemProto();

	static {
		GeneratedMessage.register(ItemProto.class, ItemProto.DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(int method, GeneratedMessage message) {
		switch(method - 1) {
		case 0: {
			return (byte)1;
		}
		case 3: {
			return new ItemProto();
		}
		case 4: {
			return new ProtoBuilder(ItemProto.DEFAULT_INSTANCE);
		}
		case 5: {
			return ItemProto.DEFAULT_INSTANCE;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
	}
}
