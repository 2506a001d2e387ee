/*
 * Client for the Google Play services Cast service. Its overrides give ServiceClientBase the
 * service descriptor, the bind action, the feature list and a minimum APK version, and they mark
 * the service as local. asInterface turns the binder it receives into a CastServiceProxy. The
 * descriptor string appears twice: once in the lookup and once in the proxy, and it must match the
 * one getServiceDescriptor returns.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CastServiceClient extends ServiceClientBase {
   @Override
   public final IInterface asInterface(IBinder iBinder) {
      // A null binder gives a null interface instead of a proxy.
      if (iBinder == null) {
         return null;
      } else {
         // queryLocalInterface returns a local object only for a same-process binder. That object
         // is reused only if it is already a CastServiceProxy; any other result means the raw
         // binder is wrapped in a new proxy.
         IInterface local = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
         if (local instanceof CastServiceProxy) {
            return (CastServiceProxy)local;
         }
         else {
            return new CastServiceProxy(iBinder, "com.google.android.gms.cast.internal.ICastService", (byte)2);
         }
      }
   }

   @Override
   public final ApiFeature[] getFeatures() {
      return MapUtils.CAST_FEATURES;
   }

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.cast.internal.ICastService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
   }

   @Override
   public final boolean usesLocalService() {
      return true;
   }

   public CastServiceClient(Context context, Looper looper, int clientId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      super(context, looper, clientId, settings, callbacks, failedListener);
   }
}
