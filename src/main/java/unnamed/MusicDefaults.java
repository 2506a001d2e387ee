/*
 * Holds two shared defaults set when the class loads: defaultDispatcher, taken from
 * SharedUiUtils.emptyListener, and sharedClient, which wraps a SharedLambda of variant 26.
 */
package unnamed;

public abstract class MusicDefaults {
    public static final CoroutineContext2 defaultDispatcher = SharedUiUtils.emptyListener;
    public static final PredicateHolder sharedClient;

    static {
        SharedLambda lambda = new SharedLambda((byte)26);
        ConfigEntry config = SharedConfig.current;
        sharedClient = new PredicateHolder(lambda);
    }
}
