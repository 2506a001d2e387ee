package unnamed;

/**
 * Stands in for the Compose runtime's MutableState<Boolean> under the name the emoji font-load
 * state is typed as (ServiceHolder.enqueueTask): a view of wm4, held as the first of an emoji2 init
 * callback's pair (PairHolder).
 */
public interface runnable<T> extends ReadableState<T>, androidx.compose.runtime.MutableState<T>, PairFirst {
}
