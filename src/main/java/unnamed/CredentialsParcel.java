/*
 * A Parcelable that holds four credential strings. writeToParcel opens an object header, writes
 * the fields under ids 1 to 4, and closes the header using the start position returned by
 * beginObject. CREATOR comes from CreatorFactory, built with code 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialsParcel extends ParcelableBase {
   public static final Parcelable.Creator<CredentialsParcel> CREATOR = new CreatorFactory((byte) 20);
   public final String accessToken;
   public final String deviceId;
   public final String refreshToken;
   public final String userId;

   /**
    * The arguments come in the order access, refresh, user, device. This matches ids 1 to 4 in
    * writeToParcel, not the order in which the fields are declared.
    */
   public CredentialsParcel(String accessToken, String refreshToken, String userId, String deviceId) {
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.userId = userId;
      this.deviceId = deviceId;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = Timeouts.beginObject(parcel, 20293);
      Timeouts.writeString(parcel, 1, this.accessToken);
      Timeouts.writeString(parcel, 2, this.refreshToken);
      Timeouts.writeString(parcel, 3, this.userId);
      Timeouts.writeString(parcel, 4, this.deviceId);
      Timeouts.finishObject(parcel, start);
   }
}
