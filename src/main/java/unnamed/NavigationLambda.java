/*
 * Composable callback that renders ComposeNavigation with a stored modifier and content. The
 * changed value is always the fixed 49 passed through Bits.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationLambda extends AbstractFunction implements Function2 {
    public final Modifier2 modifier;
    public final ComposableLambda2 content;

    public NavigationLambda(Modifier2 modifier2, ComposableLambda2 composableLambda2, int i) {
        super(2);
        this.modifier = modifier2;
        this.content = composableLambda2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        ((Number) obj2).intValue();
        // The second argument must be a Number or the line above throws, and its value is
        // discarded.
        int n = Bits.updateChangedFlags(49);
        ComposeNavigation.render(this.modifier, this.content, composer, n);
        return Unit.INSTANCE;
    }
}
