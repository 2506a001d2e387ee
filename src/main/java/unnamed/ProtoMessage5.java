/*
 * Message type with one shared default instance, zzh, which is passed to m49.g when the class
 * loads.
 */
package unnamed;

public final class ProtoMessage5 extends m49 {
    private static final ProtoMessage5 zzh = new ProtoMessage5();
    private int zzb;
    private float zze;
    private int zzg;
    private String zzd = "";
    private ProtoList zzf = EmptyProtoList.EMPTY;

    static {
        m49.g(ProtoMessage5.class, zzh);
    }

    @Override
    public final Object i(int i, m49 m) {
        // Dispatch works on i - 1: i = 1 gives byte 1, 3 a MessageInfoBuilder, 4 a fresh instance,
        // 5 a ProtoBuilder on zzh, 6 zzh itself; any other i, including 2, reaches throw null and
        // so a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfoBuilder(zzh, "", new Object[]{"", "", "", "", ""});
        } else if (i2 == 3) {
            return new ProtoMessage5();
        } else {
            if (i2 == 4) {
                return new ProtoBuilder(zzh);
            }
            if (i2 == 5) {
                return zzh;
            }
            throw null;
        }
    }
}
