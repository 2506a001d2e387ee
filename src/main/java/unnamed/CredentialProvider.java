/*
 * Declares a credential source that callers can check for availability on the device and ask for a
 * credential, passing a cancellation signal, an executor and a result holder.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Provider that implements various [Credential] mechanisms.
 */
public interface CredentialProvider {
    void onGetCredential(Context context,
                         CredentialRequest request,
                         CancellationSignal cancellationSignal,
                         Executor executor,
                         ResultHolder callback);

    boolean isAvailableOnDevice();
}
