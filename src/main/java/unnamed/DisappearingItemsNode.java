/*
 * Draw modifier node that paints the graphics layers of items still playing a disappearing
 * animation, then calls scope.b. onAttach points the animator's j field back to this node.
 * onDetach calls e() on the animator and resets its b and c fields. equals and hashCode both
 * depend only on the animator, so they stay consistent with each other.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends ModifierNode implements DrawNode {
    public dg3 animator;

    @Override // unnamed.ModifierNode
    public final void onAttach() {
        this.animator.j = this;
    }

    @Override // unnamed.ModifierNode
    public final void onDetach() {
        dg3 current = this.animator;
        current.e();
        current.b = null;
        current.c = -1;
    }

    @Override // unnamed.DrawNode
    public final void draw(xd3 scope) {
        AppHelpers3 appHelpers3 = scope.w;
        ArrayList arrayList = this.animator.i;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            SwipeAnimationController animation = (SwipeAnimationController) arrayList.get(i);
            ip2 layer = animation.o;
            // Animations without a layer are skipped.
            if (layer != null) {
                long offset = animation.m;
                long layerOffset = layer.t;
                // Each offset packs x in its high 32 bits and y in its low 32 bits. For example,
                // an item offset of (100, 40) and a layer offset of (90, 30) give a translation of
                // (10, 10).
                float f = (int) (offset >> 32);
                float f2 = (int) (layerOffset >> 32);
                float dx = (f - f2) + 0.0f;
                float dy = (((float) (int) (offset & 4294967295L)) - ((int) (layerOffset & 4294967295L))) + 0.0f;
                ((CanvasTransform) appHelpers3.x.w).translate(dx, dy);
                try {
                    // The translation is undone in finally, so a failing layer draw cannot leave
                    // the canvas shifted for later items or for scope.b.
                    UiHelpers.drawLayer(scope, layer);
                } finally {
                    ((CanvasTransform) appHelpers3.x.w).translate(-dx, -dy);
                }
            }
        }
        scope.b();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        if (Objects2.equal(this.animator, ((DisappearingItemsNode) obj).animator)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
