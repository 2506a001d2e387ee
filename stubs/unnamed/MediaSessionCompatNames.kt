// Stands in for media-compat's session internals (the support library, not served) under the names
// MediaSessionHolder and MediaSessionHolder2 (two copies of MediaSessionImplApi21) and their
// subclasses reach them by: MediaSessionCallback is MediaSessionCompat.Callback (its platform
// callback, lock, the session it is bound to, the handler it dispatches on), PlatformCallback its
// platform MediaSession.Callback, DispatchHandler its CallbackHandler, MediaSessionUserInfo the
// compat RemoteUserInfo and RemoteUserInfo its implementation (a CallerInfo), MediaSessionBuilder
// the platform session a subclass builds; td4, r94, fd5, mc4, cc4 and ac4 are MediaSessionHolder2's
// short names for the metadata, playback state, callback, token, extra binder and remote user.
package unnamed

import android.content.Context
import android.media.session.MediaSession
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import java.lang.ref.WeakReference

open class MediaSessionCallback {
    @JvmField val lock = Any()
    @JvmField val platformCallback: Any = PlatformCallback(this)
    @JvmField var sessionImpl: WeakReference<Any>? = null
    @JvmField var handler: Any? = null
}

class PlatformCallback(@JvmField val owner: MediaSessionCallback) : MediaSession.Callback()

class DispatchHandler(@JvmField val callback: MediaSessionCallback, looper: Looper, @JvmField val kind: Byte) : Handler(looper)

open class MediaSessionUserInfo {
    @JvmField var remoteUserInfo: CallerInfo? = null
}

class RemoteUserInfo(packageName: String, pid: Int, uid: Int) : CallerInfo(packageName, pid, uid)

object MediaSessionBuilder {
    /** A platform session under the tag MediaSessionHolder gives its own. */
    @JvmStatic fun build(context: Context): MediaSession = MediaSession(context, "CastMediaSession")
}

class td4 : MediaMetadataCompat()

class r94 : PlaybackStateCompat()

class fd5 : MediaSessionCallback()

class ac4 : MediaSessionUserInfo()

class cc4(impl: MediaSessionHolder2) : android.support.v4.media.session.b(impl)

class mc4(inner: Any?, extraBinder: cc4) : MediaSessionCompat.Token(inner, extraBinder)
