package unnamed;

import android.os.Parcel;

/**
 * Stands in for Play services' SafeParcelReader.ParseException: a parcel that can't be read, with
 * where it stopped and how long it is in the message.
 */
public final class ParcelParseException extends RuntimeException {
    public ParcelParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
