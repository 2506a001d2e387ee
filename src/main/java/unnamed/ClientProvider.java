/*
 * Lazily builds one ApiClient, guarded by the monitor of the static holder, and returns that same
 * instance to every later caller, whatever context they pass.
 */
package unnamed;

import android.content.Context;

public final class ClientProvider {
    public static final ClientProvider holder;
    public ApiClient client;

    static {
        ClientProvider clientProvider = new ClientProvider();
        clientProvider.client = null;
        holder = clientProvider;
    }

    public static ApiClient getClient(Context context) {
        ApiClient apiClient;
        ClientProvider clientProvider = holder;
        synchronized (clientProvider) {
            apiClient = clientProvider.client;
            if (apiClient == null) {
                // Keeps the application context when one exists, so the long-lived client does not
                // hold on to a shorter-lived caller context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                apiClient = new ApiClient(context, (byte) 1);
                clientProvider.client = apiClient;
            }
        }
        return apiClient;
    }
}
