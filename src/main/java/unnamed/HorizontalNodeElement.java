/*
 * Describes a horizontal-mode layout modifier by an alignment and a content function, builds a
 * HorizontalNode from them in create, and copies them onto an existing node in update. Equality
 * and hashing cover the same two values plus the fixed horizontal mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class HorizontalNodeElement<T> extends ModifierNodeElement {
    public final Alignment anchor;
    public final Function2 content;

    public HorizontalNodeElement(Alignment aligment, Function2 function2) {
        this.anchor = aligment;
        this.content = function2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalNodeElement) {
            HorizontalNodeElement other = (HorizontalNodeElement) obj;
            // Both fields compare by reference, so two elements built with equal but distinct
            // function objects are unequal.
            if (this.anchor != other.anchor) {
                return false;
            }
            if (this.content == other.content) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        HorizontalNode horizontalNode = new HorizontalNode();
        horizontalNode.anchor = this.anchor;
        horizontalNode.content = this.content;
        horizontalNode.mode = Mode.Horizontal;
        return horizontalNode;
    }

    @Override
    public final int hashCode() {
        int hash = this.anchor.hashCode() * 31;
        hash = (this.content.hashCode() + hash) * 31;
        return Mode.Horizontal.hashCode() + hash;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // Throws ClassCastException if the node passed in is not a HorizontalNode.
        HorizontalNode horizontalNode = (HorizontalNode) modifierNode;
        horizontalNode.anchor = this.anchor;
        horizontalNode.content = this.content;
        horizontalNode.mode = Mode.Horizontal;
    }
}
