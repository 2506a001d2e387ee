package unnamed

import okhttp3.OkHttpClient

/** Holds the app's shared OkHttp client, made on first use (the playback recovery probes go through it). */
class ClientHolder {
    companion object {
        @JvmField
        val lazyClient: Lazy2<OkHttpClient> = Lazy2 { OkHttpClient() }
    }
}
