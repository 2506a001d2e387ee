package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's item lambdas grouped under one class; kind selects the body. Kinds 0 and 1 are
 * SearchResultRow's artist and album clicks: the click handler (first) gets the item (second).
 * Kinds 11 and 13 are options blocks of NavigationAction's navigate calls to the playlists tab,
 * made with the Navigator (first): they are RouteLinkHandler's kinds 11 and 13 (the tab options:
 * pop up to the start destination saving state, single top, restore state) under this name, and
 * leave the builder as it is until NavigationAction points at RouteLinkHandler, which comes in
 * with the cycle.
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
