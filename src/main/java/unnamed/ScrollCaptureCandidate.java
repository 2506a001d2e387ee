/*
 * Holds an xi6 node with its depth, its h63 viewport bounds and its ks4 coordinates in final
 * fields; toString prints all four, labelling viewportBounds as viewportBoundsInWindow.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ks4 coordinates;
    public final xi6 node;
    public final int depth;
    public final h63 viewportBounds;

    /**
     * Parameter order differs from field order: coordinates comes last here.
     */
    public ScrollCaptureCandidate(xi6 node, int depth, h63 viewportBounds, ks4 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
