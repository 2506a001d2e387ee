/*
 * Draw node that hands each content draw scope to its handler; handler must be set before drawing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder extends ModifierNode implements ContentDrawNode {

    public Function1 handler;

    @Override
    public final void draw(final ContentDrawScope contentDrawScope) {
        this.handler.invoke(contentDrawScope);
    }
}
