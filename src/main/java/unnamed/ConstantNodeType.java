/*
 * A NodeType that always reports itself constant and not mutable, and unwraps to itself, so
 * callers need no further resolution.
 */
package unnamed;

public final class ConstantNodeType extends NodeType implements ConstantType {
    @Override // unnamed.NodeType
    public final boolean isConstant() {
        return true;
    }

    @Override // unnamed.NodeType
    public final ConstantNodeType unwrap() {
        return this;
    }

    @Override // unnamed.NodeType
    public final boolean isMutable() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
