/*
 * Gives a node element that only equals itself and hashes by identity. Each newBuilder call makes
 * a fresh EmptyOptionNode, and merging carries no state across.
 */
package unnamed;

// Stateless node element with a single shared instance.
public final class EmptyOptionSet extends NodeBuilderElement {
    public static final EmptyOptionSet INSTANCE = new EmptyOptionSet();

    private EmptyOptionSet() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ElementNode newBuilder() {
        return new EmptyOptionNode();
    }

    @Override
    public final void mergeFrom(ElementNode node) {
        // The cast is the only step, so passing any other node type throws ClassCastException.
        EmptyOptionNode optionNode = (EmptyOptionNode) node;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
