// Stands in for the options a merged library's service client is made with (not served);
// ConfigHolder makes them with no settings and nothing more is told.
package unnamed;

public final class ServiceClientOptions {
}
