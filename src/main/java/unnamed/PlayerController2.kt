package unnamed

/**
 * Holds one value and the key it was made for (the app's BackendApi and its token and session);
 * onReplaced receives a value once another has taken its place. Callers lock on it.
 */
class PlayerController2<T>(val onReplaced: (T) -> Unit) {
    var cacheKey: String? = null
    var cachedValue: T? = null
}
