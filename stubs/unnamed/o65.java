package unnamed;

import android.os.Parcel;

/**
 * The merged holder Timeouts stands for (Play services' safe-parcel writer among others) under its
 * short name: a parcelable's object header opened (P) and closed (Q), and a fixed-size field's
 * header (O).
 */
public final class o65 {
    private o65() {}

    public static int P(Parcel parcel, int id) { return Timeouts.P(parcel, id); }
    public static void O(Parcel parcel, int id, int size) { Timeouts.O(parcel, id, size); }
    public static void Q(Parcel parcel, int start) { Timeouts.Q(parcel, start); }
}
