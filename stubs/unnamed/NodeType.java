// Stands in for the merged library's node type that ConstantNodeType extends (not served): whether
// a node is constant or mutable, and the type it unwraps to; nothing more is told.
package unnamed;

public abstract class NodeType {
    public abstract boolean isConstant();

    public abstract NodeType unwrap();

    public abstract boolean isMutable();
}
