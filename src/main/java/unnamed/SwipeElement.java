/*
 * Modifier element that creates a SwipeModifierNode from a key and a callback. When a node is
 * reused, it writes the current key and callback into the node's state holders.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwipeElement extends ModifierNodeElement {
    public final SwipeKey key;

    public final Function0 onSwipe;

    public SwipeElement(SwipeKey swipeKey, Function0 function0) {
        this.key = swipeKey;
        this.onSwipe = function0;
    }

    @Override  // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (obj instanceof SwipeElement) {
            SwipeElement swipeElement = (SwipeElement) obj;
            // Both fields are compared by reference, so two elements holding distinct but
            // equivalent callbacks are unequal.
            return swipeElement.onSwipe == this.onSwipe && swipeElement.key == this.key;
        }
        else return false;
    }

    @Override  // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        return new SwipeModifierNode(this.key, this.onSwipe);
    }

    @Override  // unnamed.ModifierNodeElement
    public final void update(ModifierNode node) {
        // The node must be a SwipeModifierNode, which is the type create returns.
        SwipeModifierNode swipeModifierNode = (SwipeModifierNode) node;

        SwipeKey swipeKey = this.key;
        swipeModifierNode.keyState.setValue(swipeKey);
        Function0 function0 = this.onSwipe;
        swipeModifierNode.onSwipeState.setValue(function0);
    }

    @Override  // unnamed.ModifierNodeElement
    public final int hashCode() {
        // Uses each field's own hashCode, so elements that are equal by reference always hash
        // alike. A null key or callback throws here.
        return this.key.hashCode() + (this.onSwipe.hashCode() * 31);
    }
}
