/*
 * Measures one child and reports a layout size, either the child's own or one obtained through
 * sizeSource. scope.d0() chooses the slot: true stores into the A fields and reports with
 * handlerA, false into the B fields with handlerB. cachedSize keeps the last size from the false
 * path, and P0 sets it back to its initial marker.
 */
package unnamed;

public final class MeasurePolicyCache extends m73 {
    public kj7 sizeSource;
    public wm4 layoutState;
    public vk constraintsHolder;
    public final tk handlerA;
    public final tk handlerB;
    public long cachedSize;
    public long cachedResultA;
    public va5 lastMeasuredA;
    public long cachedResultB;
    public va5 lastMeasuredB;

    public MeasurePolicyCache(kj7 sizeSource, wm4 layoutState, vk constraints) {
        super((byte) 1);
        this.sizeSource = sizeSource;
        this.layoutState = layoutState;
        this.constraintsHolder = constraints;
        this.cachedResultA = 0L;
        this.cachedResultB = 0L;
        this.handlerA = new tk(this, (byte) 1);
        this.handlerB = new tk(this, (byte) 0);
        this.cachedSize = -9223372034707292160L;
    }

    @Override 
    public void P0() {
        this.cachedSize = -9223372034707292160L;
    }

    @Override 
    public b54 c(c54 scope, v44 measurable, long constraints) {
        long l;
        va5 placeable = measurable.B(constraints);
        if (scope.d0()) {
            // w goes in the upper 32 bits and x in the lower, so w=100, x=50 gives (100<<32)|50;
            // the reporting step splits it with >>32 and the mask, which keeps a negative x from
            // filling the upper half.
            l = (long) placeable.w << 32 | placeable.x & 0xFFFFFFFFL;
        } else {
            kj7 sizeSource = this.sizeSource;
            if (sizeSource == null) {
                l = (long) placeable.w << 32 | placeable.x & 0xFFFFFFFFL;
                this.cachedSize = l;
            } else {
                long measuredSize = (long) placeable.w << 32 | placeable.x & 0xFFFFFFFFL;
                tk tkAnim = new tk(this, measuredSize);
                // sizeSource.a receives the packed size through two callbacks, and the reported
                // size is the a field of its current value, not the measured one.
                jj7 animation = sizeSource.a(tkAnim, null, null, new o42(this, measuredSize, (byte) 3));
                l = ((k63) animation.getValue()).a;
                this.cachedSize = ((k63) animation.getValue()).a;
            }
        }
        if (scope.d0()) {
            r32 empty = r32.w;
            this.lastMeasuredA = placeable;
            this.cachedResultA = l;
            return scope.x((int) (l >> 32), (int) (l & 0xFFFFFFFFL), empty, this.handlerA);
        } else {
            r32 empty = r32.w;
            this.lastMeasuredB = placeable;
            this.cachedResultB = l;
            return scope.x((int) (l >> 32), (int) (l & 0xFFFFFFFFL), empty, this.handlerB);
        }
    }
}
