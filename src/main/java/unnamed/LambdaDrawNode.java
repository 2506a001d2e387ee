/*
 * Draws in two steps: drawAction runs first, then drawContent, so the lambda's output is painted
 * beneath the node's content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaDrawNode extends ModifierNode implements ContentDrawNode {
   public Function1 drawAction;

   @Override
   public final void draw(ContentDrawScope scope) {
      drawAction.invoke(scope);
      scope.drawContent();
   }
}
