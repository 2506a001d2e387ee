package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The overlay ContentLambda6 kind 3 composes over its box's content, handed what the content's
 * placement callback keeps (worked out from that call; nothing in the first commit makes one).
 */
public interface OverlayContent {
    void render(int changed, UiComposer composer, Function0 placement);
}
