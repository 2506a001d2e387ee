/*
 * Runnable that stores the arguments for a later PlaybackController.notifyCacheStatus call and
 * makes that call when run.
 */
package unnamed;

public final class DelayedCall implements Runnable {
    public final PlaybackController target;
    public final long time;
    public final int code;
    public final boolean force;
    public final String tag;
    public final String detail;

    public DelayedCall(PlaybackController target, long time, int code, boolean force, String tag, String detail) {
        this.target = target;
        this.time = time;
        this.code = code;
        this.force = force;
        this.tag = tag;
        this.detail = detail;
    }

    @Override
    public final void run() {
        // The arguments are passed in the order code, time, tag, detail, force, which differs from
        // the field order.
        this.target.notifyCacheStatus(this.code, this.time, this.tag, this.detail, this.force);
    }
}
