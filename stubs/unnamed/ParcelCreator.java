// Stands in for Play services' generated safe-parcel creators. One creator is made per parcel
// class with that class's tag; ParcelableIntCreator, IndexedCreator, VersionInfoCreator,
// ParcelableCreator, CreatorFactory, ParcelCreatorSet, ImportSelectionCreator and IndexedParcelCreator are the same
// creator under the names the parcels use. It reads back the fields that class's writeToParcel
// writes (their ids and kinds are in layout()), skipping ids it doesn't know, and builds the
// instance (tags 2 and 3, a fragment's back stack state and a messenger, read their own layout). A field is a header int (id in the low 16 bits, size in the high 16, or 0xFFFF there
// and the size in the next int) followed by its data; size 0 is a null field.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelCreator implements Parcelable.Creator {
    private final int tag;

    public ParcelCreator(byte tag) {
        this.tag = tag;
    }

    /** Per tag, the kind of each field id (index): I int, J long, Z boolean, S string, B bytes, D bundle, L list, A features, P telemetry configuration. */
    private String layout() {
        switch (tag) {
            case 0: return "_SBL";
            case 5: return "__IZLISZ";
            case 6: return "__III";
            case 9: return "_SD";
            case 10: return "_DAIP";
            case 20: return "_SSSS";
            case 23: return "_IID";
            case 24: return "__I";
            case 25: return "_JBSDIJS";
            case 27: return "_L";
            default: throw new IllegalStateException("No parcel class for tag " + tag);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (tag == 3) {
            return new MessengerWrapper(parcel.readStrongBinder());
        }
        if (tag == 2) {
            return new BackStackState(parcel);
        }
        String layout = layout();
        Object[] v = new Object[layout.length()];
        int end = fieldSize(parcel, parcel.readInt());
        end += parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = fieldSize(parcel, header);
            int start = parcel.dataPosition();
            char kind = id < layout.length() && size != 0 ? layout.charAt(id) : '_';
            switch (kind) {
                case 'I': v[id] = parcel.readInt(); break;
                case 'J': v[id] = parcel.readLong(); break;
                case 'Z': v[id] = parcel.readInt() != 0; break;
                case 'S': v[id] = parcel.readString(); break;
                case 'B': v[id] = parcel.createByteArray(); break;
                case 'D': v[id] = parcel.readBundle(ParcelCreator.class.getClassLoader()); break;
                case 'L': v[id] = parcel.readArrayList(ParcelCreator.class.getClassLoader()); break;
                case 'A': v[id] = parcel.createTypedArray(ParcelableEntry.CREATOR); break;
                case 'P': v[id] = ParcelableExtra.CREATOR.createFromParcel(parcel); break;
                default: break;
            }
            parcel.setDataPosition(start + size);
        }
        parcel.setDataPosition(end);
        switch (tag) {
            case 0: return new TrackListParcel((String) v[1], (byte[]) v[2], (ArrayList) v[3]);
            case 5: return new ImportSelectionParcel(i(v[2]), z(v[3]), (ArrayList) v[4], i(v[5]), (String) v[6], z(v[7]));
            case 6: return new VersionInfo2(i(v[2]), i(v[3]), i(v[4]));
            case 9: return new BundleParcelable((String) v[1], (Bundle) v[2]);
            case 10: {
                ParcelableSessionState state = new ParcelableSessionState();
                state.bundle = (Bundle) v[1];
                state.items = (ParcelableEntry[]) v[2];
                state.count = i(v[3]);
                state.extra = (ParcelableExtra) v[4];
                return state;
            }
            case 20: return new CredentialsParcel((String) v[1], (String) v[2], (String) v[3], (String) v[4]);
            case 23: return new ResultParcel(i(v[1]), i(v[2]), (Bundle) v[3]);
            case 24: return new ParcelableInt(i(v[2]));
            case 25: return new ParcelableRecord(j(v[1]), (byte[]) v[2], (String) v[3], (Bundle) v[4], i(v[5]), j(v[6]), (String) v[7]);
            default: return new ItemListParcel((ArrayList) v[1]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (tag) {
            case 0: return new TrackListParcel[size];
            case 2: return new BackStackState[size];
            case 3: return new MessengerWrapper[size];
            case 5: return new ImportSelectionParcel[size];
            case 6: return new VersionInfo2[size];
            case 9: return new BundleParcelable[size];
            case 10: return new ParcelableSessionState[size];
            case 20: return new CredentialsParcel[size];
            case 23: return new ResultParcel[size];
            case 24: return new ParcelableInt[size];
            case 25: return new ParcelableRecord[size];
            case 27: return new ItemListParcel[size];
            default: throw new IllegalStateException("No parcel class for tag " + tag);
        }
    }

    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    private static int i(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    private static long j(Object value) {
        return value == null ? 0L : (Long) value;
    }

    private static boolean z(Object value) {
        return value != null && (Boolean) value;
    }
}
