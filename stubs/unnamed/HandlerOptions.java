// Stands in for the options of a deferred call that DeferredHandlerCall passes on (a merged
// library's, not served); its one caller names only the type.
package unnamed;

public interface HandlerOptions {
}
