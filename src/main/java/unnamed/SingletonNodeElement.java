/*
 * Modifier element with no fields: all instances are equal and hash to 0, and create() yields a
 * LayerHolderNode with no layer. update() releases any held layer and clears the reference.
 */
package unnamed;

final class SingletonNodeElement extends ModifierNodeElement {
    public SingletonNodeElement() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SingletonNodeElement;
    }

    @Override
    public final ModifierNode create() {
        LayerHolderNode node = new LayerHolderNode();
        node.layer = null;
        return node;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final void update(ModifierNode node) {
        LayerHolderNode holder = (LayerHolderNode) node;
        LayerHandle currentSlot = holder.layer;
        // The layer is released before the reference is cleared, because the reference is lost
        // after that.
        if (currentSlot != null) {
            holder.releaseLayer(currentSlot);
        }
        holder.layer = null;
        holder.layer = null;
    }
}
