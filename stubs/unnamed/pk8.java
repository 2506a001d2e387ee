/*
 * Reads a safe-parcel object for one of two types, chosen by the kind byte, and throws
 * IllegalStateException for any other kind; in Play services each parcelable type has its own
 * generated creator instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Play services' generated safe-parcel creators under their merged short name, by
 * kind: 2 reads a StatusParcelable (field 2 enabled, 3 count), 4 a TrackPair (fields 1 and 2, byte
 * strings). Fields of other ids are skipped, and the object must be read to its end.
 */
public final class pk8 implements Parcelable.Creator {
    private final byte kind;

    public pk8(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelAndComposeUtils.readObjectHeader(parcel);
        switch (kind) {
            case 2: {
                boolean enabled = false;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: enabled = ParcelAndComposeUtils.readBoolean(parcel, header); break;
                        case 3: count = ParcelAndComposeUtils.readInt(parcel, header); break;
                        default: ParcelAndComposeUtils.skipField(parcel, header);
                    }
                }
                ParcelAndComposeUtils.verifyFullyRead(parcel, end);
                return new StatusParcelable(enabled, count);
            }
            case 4: {
                byte[] primary = null;
                byte[] secondary = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: primary = ParcelAndComposeUtils.readByteArray(parcel, header); break;
                        case 2: secondary = ParcelAndComposeUtils.readByteArray(parcel, header); break;
                        default: ParcelAndComposeUtils.skipField(parcel, header);
                    }
                }
                ParcelAndComposeUtils.verifyFullyRead(parcel, end);
                return new TrackPair(primary == null ? null : new BoxedList(primary), secondary == null ? null : new BoxedList(secondary));
            }
            default:
                throw new IllegalStateException("no parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2: return new StatusParcelable[size];
            case 4: return new TrackPair[size];
            default: throw new IllegalStateException("no parcel creator of kind " + kind);
        }
    }
}
