/*
 * Checks network connectivity and queues measurement batch uploads on the controller's worker.
 * isNetworkConnected asks ConnectivityManager for the active network and counts a missing manager,
 * missing info or a SecurityException as not connected. uploadBatch parses config.key as the URL,
 * asserts it runs on the worker, turns the payload into bytes and posts an UploadTask. If the URL
 * fails to parse, it logs the app id and address and does not upload.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class NetworkUploader extends InitializableComponent {
   public final byte type;

   public NetworkUploader(TimeSource2 source, byte type) {
      super(source);
      this.type = type;
   }

   private final void ensureStarted() {
   }

   private final void ensureStopped() {
   }

   @Override
   public final void onInitialize() {
      byte type = this.type;
   }

   public final boolean isNetworkConnected() {
      this.checkInitialized();
      ConnectivityManager manager = (ConnectivityManager)((SessionController2)this.host).context.getSystemService("connectivity");
      NetworkInfo info = null;
      if (manager != null) {
         try {
            info = manager.getActiveNetworkInfo();
         } catch (SecurityException e) {
            // Lacking permission to read network state is reported as no connection, not passed to
            // the caller.
            info = null;
         }
      }

      boolean connected;
      if (info != null && info.isConnected()) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   public final void uploadBatch(String appId, ConfigBundle config, BatchPayload payload, UploadCallback callback) {
      String address = config.key;
      SessionController2 controller = (SessionController2)this.host;
      this.ensureActive();
      this.checkInitialized();

      try {
         // Parsing goes through URI and then URL. A syntax error throws URISyntaxException, and a
         // relative URI or unknown scheme throws IllegalArgumentException or
         // MalformedURLException. The catch below handles all three.
         URL url = (new URI(address)).toURL();
         this.scheduler.assertOnWorker();
         byte[] body = payload.toBytes();
         WorkerQueue queue = controller.worker;
         SessionController2.ensureRegistered(queue);
         Map headers = config.options;
         // A null options map is replaced with the immutable empty map, so UploadTask always
         // receives a headers map.
         if (headers == null) {
            headers = Collections.EMPTY_MAP;
         }

         queue.post(new UploadTask(this, appId, url, body, headers, callback));
      } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
         MeasurementLog log = controller.log;
         SessionController2.ensureRegistered(log);
         log.errors.log("Failed to parse URL. Not uploading MeasurementBatch. appId", MeasurementLog.safeAppId(appId), address);
      }
   }
}
