/*
 * Reports one activity lifecycle event for a ScreenInfo to the callbacks object taken from owner's
 * x field when a runs. eventType selects the event: 0 started, 1 resumed, 2 paused, 3 stopped, any
 * other value destroyed. The constructor hands owner.x and true to rj8, and every constructor
 * branch stores the same two fields, so eventType matters only in a.
 */
package unnamed;

public final class ScionActivityCallback extends rj8 {
    public final byte eventType;
    public final ScreenInfo activityInfo;
    public final vj8 owner;

    public ScionActivityCallback(vj8 owner, ScreenInfo activityInfo, byte eventType) {
        super((wj8) owner.x, true);
        this.eventType = eventType;
        switch (eventType) {
            case 1:
                this.activityInfo = activityInfo;
                this.owner = owner;
                break;
            case 2:
                this.activityInfo = activityInfo;
                this.owner = owner;
                break;
            case 3:
                this.activityInfo = activityInfo;
                this.owner = owner;
                break;
            case 4:
                this.activityInfo = activityInfo;
                this.owner = owner;
                break;
            default:
                this.activityInfo = activityInfo;
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void a() {
        // Each case reads f from owner.x and passes it to e15.t before the call; this.x, inherited
        // from the superclass, is the second argument.
        switch (this.eventType) {
            case 0: {
                lh8 callbacks = ((wj8) this.owner.x).f;
                e15.t(callbacks);
                callbacks.onActivityStartedByScionActivityInfo(this.activityInfo, this.x);
                break;
            }
            case 1: {
                lh8 callbacks = ((wj8) this.owner.x).f;
                e15.t(callbacks);
                callbacks.onActivityResumedByScionActivityInfo(this.activityInfo, this.x);
                break;
            }
            case 2: {
                lh8 callbacks = ((wj8) this.owner.x).f;
                e15.t(callbacks);
                callbacks.onActivityPausedByScionActivityInfo(this.activityInfo, this.x);
                break;
            }
            case 3: {
                lh8 callbacks = ((wj8) this.owner.x).f;
                e15.t(callbacks);
                callbacks.onActivityStoppedByScionActivityInfo(this.activityInfo, this.x);
                break;
            }
            // Covers 4 and every other unlisted value, negatives included.
            default: {
                lh8 callbacks = ((wj8) this.owner.x).f;
                e15.t(callbacks);
                callbacks.onActivityDestroyedByScionActivityInfo(this.activityInfo, this.x);
                break;
            }
        }
    }
}
