/*
 * Modifier element that creates and updates DisappearingItemsNode instances tied to an
 * ItemAnimator. create gives the animator to a new node. update swaps in a different animator only
 * when the node's coordinator is attached; it first resets the old animator and clears its
 * snapshot and cursor, then links the new animator back to the node. equals and hashCode both
 * depend on the animator.
 */
package unnamed;

final class DisappearingItemsElement extends ModifierNodeElement {
    public final ItemAnimator animator;

    public DisappearingItemsElement(ItemAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }
        DisappearingItemsElement other = (DisappearingItemsElement) obj;
        return Objects2.equalValues(this.animator, other.animator);
    }

    @Override
    public final ModifierNode create() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = this.animator;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        DisappearingItemsNode node = (DisappearingItemsNode) modifierNode;
        ItemAnimator current = node.animator;
        ItemAnimator animator = this.animator;
        // A node that is not attached keeps its old animator even when the new one differs.
        if (!Objects2.equalValues(current, animator) && node.coordinator.isAttached) {
            ItemAnimator previous = node.animator;
            previous.reset();
            previous.snapshot = null;
            previous.cursor = -1;
            // The link goes both ways: the animator points at the node and the node holds the
            // animator.
            animator.node = node;
            node.animator = animator;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
