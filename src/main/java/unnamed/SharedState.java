package unnamed;

/** The type of UrlRegistry's one instance (UrlRegistry.sharedState), which the loader reads before recording a url. */
public final class SharedState {
    SharedState() {
    }
}
