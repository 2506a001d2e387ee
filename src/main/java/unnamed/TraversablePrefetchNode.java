/*
 * Node carrying a mutable prefetch state whose fetch always returns the same fully qualified
 * class-name string.
 */
package unnamed;

public final class TraversablePrefetchNode extends BaseNode implements LoadableSource{
    public PrefetchStateHolder prefetchState;

    @Override
    public final Object fetch(){
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
