package unnamed;

/**
 * Stands in for Compose UI's DrawModifierNode (not served for Android) where the lowered code calls
 * it DrawNode (CallbackHolder; DrawNode is the graphics layer elsewhere): a node that draws in its
 * ContentDrawScope. The stand-in host draws nothing, so draw is never called.
 */
public interface ContentDrawNode {
    void draw(ContentDrawScope scope);
}
