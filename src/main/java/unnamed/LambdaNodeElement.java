/*
 * Element that carries one Function1 into a LambdaNode: g builds a fresh node with it, and h
 * rewrites an existing node in place. Equality is by function identity, and equal factories also
 * give equal hashes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class LambdaNodeElement extends aj4 {
    public final Function1 factory;

    public LambdaNodeElement(Function1 function1) {
        this.factory = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LambdaNodeElement)) {
            return false;
        }
        return this.factory == ((LambdaNodeElement) obj).factory;
    }

    @Override
    public final ui4 g() {
        LambdaNode lambdaNode = new LambdaNode();
        lambdaNode.factory = this.factory;
        // g and h must set the same flag value, or a created node and an updated node would
        // differ.
        lambdaNode.nodeFlags = -9223372034707292160L;
        return lambdaNode;
    }

    @Override
    public final void h(ui4 node) {
        LambdaNode lambdaNode = (LambdaNode) node;
        lambdaNode.factory = this.factory;
        lambdaNode.nodeFlags = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
