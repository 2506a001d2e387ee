/*
 * A Parcelable that carries a version, a result code and a Bundle of extras. writeToParcel writes
 * them as fields 1, 2 and 3 inside an object header, which finishObject closes using the start
 * position from beginObject.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends ParcelableBase {
   public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreatorSet((byte) 23);
   public final Bundle extras;
   public final int resultCode;
   public final int version;

   public ResultParcel(int version, int resultCode, Bundle extras) {
      this.version = version;
      this.resultCode = resultCode;
      this.extras = extras;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = Timeouts.beginObject(parcel, 20293);
      // Each int field is written as a header call followed by the raw writeInt. The Bundle field
      // goes through writeBundle instead.
      Timeouts.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.version);
      Timeouts.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.resultCode);
      Timeouts.writeBundle(parcel, 3, this.extras);
      Timeouts.finishObject(parcel, start);
   }
}
