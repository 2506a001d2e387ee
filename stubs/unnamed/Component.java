package unnamed;

/**
 * Stands in for Compose UI's DelegatableNode under the name the code uses: the common supertype of
 * the node interfaces a Modifier.Node implements (Detachable, ...). Its callers reach the node
 * itself through ModifierNode, so it declares nothing.
 */
public interface Component {
}
