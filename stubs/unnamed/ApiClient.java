package unnamed;

import android.content.Context;

/**
 * Stands in for Play services' package manager wrapper (not served) under the name ApiClient, by
 * kind: 1 holds the application context whose system services the app-ops check reads (client).
 */
public final class ApiClient {
    public final byte kind;
    public final Context client;

    public ApiClient(Context client, byte kind) {
        this.kind = kind;
        this.client = client;
    }
}
