package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's item lambdas grouped under one class; kind selects the body. Kinds 0 and 1 are
 * SearchResultRow's artist and album clicks: the click handler (first) gets the item (second).
 * Kinds 11 and 13 are options blocks of NavigationAction's navigate calls to the playlists tab,
 * made with the Navigator (first): which options they set nothing in the first commit tells, so
 * the builder is left as it is.
 */
public final class ItemClickHandler implements Function0, Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ItemClickHandler(Object first, byte kind) {
        this(first, null, kind);
    }

    public ItemClickHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.first).invoke(this.second);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
