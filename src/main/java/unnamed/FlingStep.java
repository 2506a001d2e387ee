/*
 * Maps a float delta to a float result, with the branch picked by the kind byte fixed at
 * construction. Owner and scope are cast to a different type in each branch, so each kind must be
 * built with matching objects or the cast throws ClassCastException.
 */
package unnamed;

// Scroll step whose target is chosen by kind; any kind other than 0 aborts a non-zero step once the fling is cancelled.
public final class FlingStep implements ic6 {
    public final Object owner;
    public final byte kind;
    public final Object scope;

    public FlingStep(Object owner, Object scope, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final float a(float f) {
        byte kind = this.kind;
        Object scope = this.scope;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                gc textFieldModifierNode = (gc) owner;
                float consumed = textFieldModifierNode.f0.c(f);
                // The result is the consumed amount minus h(); for example consumed 10 and h() 4
                // returns 6, and oc.a still receives the full 10.
                float result = consumed - ((b75) textFieldModifierNode.f0.g).h();
                oc.a((oc) scope, consumed);
                return result;
            default:
                NestedFlingController nestedFlingController = (NestedFlingController) owner;
                // A zero delta passes even when the controller is not flinging; otherwise the
                // delta is reversed, packed, dispatched through the scope with mode 2, then
                // reversed and unpacked back into the returned float.
                if (Math.abs(f) == 0.0f || nestedFlingController.getFlinging()) {
                    return nestedFlingController.unpackAxisVelocity(nestedFlingController.reverseVector(((ScanKey) scope).dispatchDelta(nestedFlingController.packAxisVelocity(nestedFlingController.reverseFloat(f)), 2)));
                }
                throw new ac2("The fling animation was cancelled", (byte) 0);
        }
    }
}
