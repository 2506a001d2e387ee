/*
 * Protocol buffer lite message with presence bits, scalar, string and byte fields, lists, a
 * converted int list and two nested messages. One default instance, registered with
 * GeneratedMessageBase when the class loads, backs parsing, builders and dispatch. Nested-message
 * getters fall back to their type's default instance when unset, and the other getters return the
 * stored value.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.List;

public final class TrackCacheInfo extends GeneratedMessageBase {
    /**
     * Converts each raw int in zzj when it is read through getConvertedValues.
     */
    private static final ValueConverter VALUE_CONVERTER = new SwitchConverter((byte) 15);
    private static final TrackCacheInfo DEFAULT_INSTANCE = new TrackCacheInfo();
    /**
     * Presence bits: hasName reads 1, setSize sets 8, and hasFlagBit16 reads 0x10.
     */
    private int zzb;
    private boolean zze;
    private long zzg;
    private Stats zzl;
    private boolean zzm;
    private boolean zzn;
    private ImageSettings zzo;
    private boolean zzp;
    private com.google.protobuf.ByteString zzd = com.google.protobuf.ByteString.EMPTY;
    private String zzf = "";
    private ProtoList zzh = ProtoLists.EMPTY;
    /**
     * Starts as the same empty list object as zzh.
     */
    private ProtoList zzi = zzh;
    private IntList zzj = IntLists.EMPTY;

    static {
        // Runs after DEFAULT_INSTANCE, declared above, has been built, so a constructed instance
        // is registered.
        GeneratedMessageBase.registerDefaultInstance(TrackCacheInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Parses from the default instance, then passes the message to checkInitialized before casting
     * it.
     */
    public static TrackCacheInfo parseFrom(FileInputStream fileInputStream, com.google.protobuf.ExtensionRegistryLite extensionLookup) throws com.google.protobuf.InvalidProtocolBufferException {
        GeneratedMessageBase message = GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, com.google.protobuf.CodedInputStream.newInstance(fileInputStream), extensionLookup);
        GeneratedMessageBase.checkInitialized(message);
        return (TrackCacheInfo) message;
    }

    public static TrackCacheInfoBuilder newBuilder() {
        return (TrackCacheInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackCacheInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns a new wrapper over zzj on each call, which converts values with VALUE_CONVERTER.
     */
    public final ConvertedList getConvertedValues() {
        return new ConvertedList(this.zzj, VALUE_CONVERTER);
    }

    public final boolean hasFlagBit16() {
        return (this.zzb & 0x10) != 0;
    }

    public final Stats getStats() {
        Stats stats = this.zzl;
        return stats == null ? Stats.getDefaultInstance() : stats;
    }

    public final boolean isVerified() {
        return this.zzm;
    }

    public final boolean isLocked() {
        return this.zzn;
    }

    public final ImageSettings getMetadata() {
        ImageSettings imageSettings = this.zzo;
        return imageSettings == null ? ImageSettings.getDefaultInstance() : imageSettings;
    }

    public final boolean isCached() {
        return this.zzp;
    }

    public final void setSize(long l) {
        // Marks bit 8 along with the value, so a size of 0 still sets the bit.
        this.zzb |= 8;
        this.zzg = l;
    }

    /**
     * The operation number is shifted down by one. 1 gives byte 1, 3 the schema info, 4 a new
     * message, 5 a builder, 6 the default instance and 7 the parser; 2 and any other value give
     * null. For example, dispatch(4) makes n2 equal 3 and returns a new message.
     */
    public final Object dispatch(int n) {
        int n2 = n - 1;
        if (n2 == 0) {
            return (byte) 1;
        }
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    if (n2 != 5) {
                        if (n2 != 6) {
                            return null;
                        }
                        return GeneratedMessageBase.parserFor(TrackCacheInfo.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new TrackCacheInfoBuilder(DEFAULT_INSTANCE);
            }
            return new TrackCacheInfo();
        }
        Object[] objectArray = {"", "", "", "", "", "", "", "", FieldTypes.DEFAULT, "", "", "", "", ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectArray);
    }

    public final boolean hasName() {
        return (this.zzb & 1) != 0;
    }

    public final com.google.protobuf.ByteString getData() {
        return this.zzd;
    }

    public final boolean getEnabled() {
        return this.zze;
    }

    public final String getName() {
        return this.zzf;
    }

    public final long getSize() {
        return this.zzg;
    }

    public final ProtoList getImages() {
        return this.zzh;
    }

    public final List getImageList() {
        return this.zzi;
    }
}
