// Stands in for media3's DefaultDrmSessionManager (androidx.media3, not served) as
// DrmEventForwarder, FrameworkMediaDrm's event lambda, reaches it: the manager's event listener
// (DrmEventListener, its target the manager) and the manager's handler of DRM events.
package unnamed

import android.os.Handler

/** DefaultDrmSessionManager.MediaDrmEventListener: the manager it hands events to. */
class DrmEventListener(@JvmField val target: Any)

/** DefaultDrmSessionManager: the handler that takes the DRM events of its sessions. */
class SessionRegistry(@JvmField val handler: Handler)
