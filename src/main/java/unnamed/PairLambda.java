package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ComposeLambda3 kind 6's draw block (drawWithContent over the subscription and the size the
 * positioned callback keeps): what it draws besides the content is not in the first commit, so it
 * draws the node's content.
 */
public final class PairLambda implements Function1<Object, Unit> {
    public final SubscriptionState subscription;
    public final MutableStateValue sizeState;
    public final byte kind;

    public PairLambda(SubscriptionState subscription, MutableStateValue sizeState, byte kind) {
        this.subscription = subscription;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
