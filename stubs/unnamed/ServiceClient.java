// Stands in for a merged library's service client (not served) that ConfigHolder makes once from its
// options; it keeps them, and nothing more is told.
package unnamed;

public final class ServiceClient {
    public final ServiceClientOptions options;

    public ServiceClient(ServiceClientOptions options) {
        this.options = options;
    }
}
