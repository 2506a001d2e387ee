/*
 * A message type with one shared default instance. The static block builds that instance and
 * passes it, with the class, to m49.g before storing it. Method i answers by a one-based index:
 * the first gives byte 1, the third builds a MessageInfoBuilder, the fourth a fresh instance, the
 * fifth a DefaultInstanceWrapper around the default, and the sixth the default itself.
 */
package unnamed;

public final class EventMessage extends m49 {
    private static final EventMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zzf;
    private ElementList zzh;
    private int zzd;
    private String zzg;
    private Object zze;

    static {
        EventMessage event = new EventMessage();
        m49.g(EventMessage.class, event);
        DEFAULT_INSTANCE = event;
    }

    public EventMessage() {
        this.zzd = 0;
        this.zzg = "";
        this.zzh = s59.A;
    }

    // Message dispatch by method index; index 2 (1-based) is not handled.
    @Override
    public final Object i(int i, m49 message) {
        Object newMessageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array includes AuthServiceHelper.INSTANCE_21 and three message classes,
                // and is paired with DEFAULT_INSTANCE.
                Object[] messageInfoObjects = new Object[]{"", "", "", "", AuthServiceHelper.INSTANCE_21, "", "", ProtoMessage5.class, ProtoMessage6.class, ProtoMessage7.class};
                return new MessageInfoBuilder(DEFAULT_INSTANCE,
                        "",
                        messageInfoObjects);
            case 3:
                newMessageInfo = new EventMessage();
                break;
            case 4:
                newMessageInfo = new DefaultInstanceWrapper(DEFAULT_INSTANCE);
                break;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any index not listed ends in throw null, which raises a NullPointerException.
                throw null;
        }
        return newMessageInfo;
    }
}
