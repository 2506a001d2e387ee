/*
 * On an onCredmanFailure callback from the credential-manager get flow, logs a warning and retries
 * the same request through a GisCredentialFlow built from the flow's context. The request,
 * cancellation signal, executor and result callback stored at construction go unchanged into the
 * retry, so its result reaches the caller's original callback.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.List;
import java.util.concurrent.Executor;

public final class CredmanFallbackCallback implements FailureListener {
    public final CredentialQuery request;
    public final CredmanGetFlow flow;
    public final CredentialResultCallback callback;
    public final Executor executor;
    public final CancellationSignal cancellationSignal;

    public CredmanFallbackCallback(CredentialQuery request, CredmanGetFlow flow, CredentialResultCallback callback, Executor executor, CancellationSignal cancellationSignal) {
        this.request = request;
        this.flow = flow;
        this.callback = callback;
        this.executor = executor;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void onCredmanFailure(Exception exception) {
        CredentialProviderPlayServicesImpl.Companion.getClass();
        CredentialQuery request = this.request;
        for (CredentialOptionEntry option : (List<CredentialOptionEntry>) request.options) {}
        Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
        // A fresh GisCredentialFlow is made on every failure, using the context held by the failed
        // flow.
        new GisCredentialFlow(flow.context).start(request, cancellationSignal, executor, callback);
    }
}
