/*
 * Keeps a list of child drawables, draws them all in one pass and prunes those whose state count
 * has dropped to zero.
 */
package unnamed;

public class ChildDrawTracker {
    public final FixedList children;
    public final ObjectPool cache;

    public ChildDrawTracker() {
        children = new FixedList(new ChildDrawable[16]);
        cache = new ObjectPool(10);
    }

    /**
     * Calls draw on every child and never stops early; once any child returns true, handled stays
     * true, so the result is true if at least one child drew.
     */
    public boolean drawAll(DrawContext drawContext, Region2 region, ClipContext clipContext, boolean force) {
        boolean handled = false;
        FixedList drawList = children;
        Object[] items = drawList.content;
        int size = drawList.size;
        for (int i = 0; i < size; i++) {
            ChildDrawable drawable = (ChildDrawable) items[i];
            if (!drawable.draw(drawContext, region, clipContext, force)) {
                if (!handled) {
                    continue;
                }
            }
            handled = true;
        }
        return handled;
    }

    public void removeInactive(ClipContext clipContext) {
        FixedList drawList = children;
        // Walks from the end so removeAt never shifts an entry not yet visited.
        for (int i = drawList.size - 1; -1 < i; i--) {
            ChildDrawable drawable = (ChildDrawable) drawList.content[i];
            if (drawable.state.count == 0) {
                drawList.removeAt(i);
            }
        }
    }
}
