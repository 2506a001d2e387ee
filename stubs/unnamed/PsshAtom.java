package unnamed;

/** Stands in for media3's PsshAtomUtil.PsshAtom (not served for Android): a parsed pssh box's system id, version, data and, from version 1, key ids. */
public final class PsshAtom {
    public final Object uuid;
    public final int version;
    public final byte[] data;
    public final Object[] keyIds;

    public PsshAtom(Object uuid, int version, byte[] data, Object[] keyIds) {
        this.uuid = uuid;
        this.version = version;
        this.data = data;
        this.keyIds = keyIds;
    }
}
