/*
 * Extends MediaSessionHolder to describe the session's current controller. getQueue copies the
 * platform RemoteUserInfo into a MediaSessionUserInfo, or reports an error and returns null when
 * the package name is null or empty.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;
import android.text.TextUtils;

public class MediaSessionUserProvider extends MediaSessionHolder {
	public MediaSessionUserProvider(Context context) {
		super(context);
	}

	@Override
	public final MediaSessionUserInfo getQueue() {
		MediaSessionUserInfo mediaSessionUserInfo;
		MediaSessionManager.RemoteUserInfo remoteUserInfoGetCurrentControllerInfo = session.getCurrentControllerInfo();
		mediaSessionUserInfo = new MediaSessionUserInfo();
		String packageName = remoteUserInfoGetCurrentControllerInfo.getPackageName();
		// Null and empty package names are reported through different helpers, and both return
		// null, so callers must handle a null result.
		if (packageName != null) {
			if (!TextUtils.isEmpty(packageName)) {
				// Copies the package name, pid and uid into the local RemoteUserInfo type.
				RemoteUserInfo remoteUserInfo = new RemoteUserInfo(remoteUserInfoGetCurrentControllerInfo.getPackageName(), remoteUserInfoGetCurrentControllerInfo.getPid(), remoteUserInfoGetCurrentControllerInfo.getUid());
				mediaSessionUserInfo.remoteUserInfo = remoteUserInfo;
				return mediaSessionUserInfo;

			}	
			CoroutineErrors.reportError("packageName should be nonempty");
			return null;
		}	
		BorderStroke.reportError("package shouldn't be null");
		return null;
	}

	@Override
	public final void setQueue(MediaSessionUserInfo remoteUserInfo) {

	}
}
