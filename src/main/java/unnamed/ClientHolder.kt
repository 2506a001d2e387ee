package unnamed

import android.content.Context
import okhttp3.OkHttpClient

/** Holds the app's shared OkHttp client, made on first use (the playback recovery probes go through it). */
class ClientHolder {
    companion object {
        @JvmField
        val lazyClient: Lazy2<OkHttpClient> = Lazy2 { OkHttpClient() }

        /** The backend the shared client serves, as SessionCoroutine kind 2 configures it when a backend is set. */
        @JvmField var baseUrl: String? = null
        @JvmField var context: Context? = null
        @JvmField var guestId: String? = null

        /** Keeps the backend's base URL, the app context and the guest id for the shared client. */
        @JvmStatic
        fun configure(baseUrl: String?, context: Context?, guestId: String?) {
            this.baseUrl = baseUrl
            this.context = context?.applicationContext ?: context
            this.guestId = guestId
        }
    }
}
