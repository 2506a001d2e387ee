package unnamed;

/**
 * Stands in for Compose UI's ContentDrawScope (not served for Android): the drawing scope of a draw
 * modifier, which draws the node's own content where drawContent is called. The stand-in host
 * draws nothing, so no scope is handed out.
 */
public interface ContentDrawScope extends DrawScope2 {
    void drawContent();
}
