// Stands in for media3's MediaSession.ControllerInfo (androidx.media3, not served): who is asking
// for the session.
package unnamed;

public final class HostCallbackOwner {
    public final String packageName;
    public final int uid;

    public HostCallbackOwner(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }

    public final String getPackageName() {
        return packageName;
    }
}
